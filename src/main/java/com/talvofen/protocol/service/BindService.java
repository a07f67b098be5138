/*
 * Declares encoders for binding with a string and for unbinding.
 */
package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;

public interface BindService extends BaseKeep {

    public byte[] bind(String str);

    public byte[] unbind();


}

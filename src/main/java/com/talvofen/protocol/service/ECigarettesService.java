/*
 * Declares a single encoder that switches a child lock from a boolean.
 */
package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;

public interface ECigarettesService extends BaseKeep {

    /**
     * 设置烟油智能控制儿童锁
     */
    public byte[] setChildLocks(boolean on);

}

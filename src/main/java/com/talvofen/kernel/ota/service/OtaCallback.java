/*
 * Runs the default BaseOtaImpl OTA flow unchanged and adds no members.
 */
package com.talvofen.kernel.ota.service;

public class OtaCallback extends BaseOtaImpl {
}

/*
 * Bundles an AppService with a logging handle. Both are final and set once in the constructor, and
 * the handle is requested under the name "common".
 */
package app.common;

import com.google.android.gms.internal.mlkit_common.h0_2;
import com.google.android.gms.internal.mlkit_common.p0_2;

import app.service.AppService;

public final class ServiceHolder {

    public final h0_2 logger;
    public final AppService service;

    public ServiceHolder(AppService s) {
        this.logger = p0_2.b("common");
        this.service = s;
    }
}

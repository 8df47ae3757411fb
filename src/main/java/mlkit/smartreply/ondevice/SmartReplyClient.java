/*
 * Smart-reply client that calls v() on an optional model resource at construction, logs a create
 * event with B.zzqs, and calls a() on the same resource in close. A null resource is skipped both
 * times.
 */
package mlkit.smartreply.ondevice;

import d.h.b.b.e.c.j_2;
import d.h.b.b.i.h.B;
import d.h.b.b.i.h.Oa;
import d.h.b.b.i.h.Qa;
import d.h.b.b.i.h.k;
import d.h.b.b.i.h.oa;
import d.h.b.b.l.a_2;

import mlkit.languageid.ondevice.OnDeviceLanguageId;

import java.io.Closeable;

public class SmartReplyClient implements Closeable {

    static {
        // The j_2 instance is created and not kept.
        new j_2("FirebaseSmartReply", "");
    }

    public final a_2 modelResource;
    public final Qa logger;

    public SmartReplyClient(Oa smartReplyModel, a_2 resource, OnDeviceLanguageId onDeviceLanguageId) {
        modelResource = resource;
        if (modelResource != null) {
            modelResource.v();
        }

        logger = Qa.a(smartReplyModel);
        k.a_2 builder = k.l();
        B b = B.zzqs;
        builder.e();
        k.a(builder.b, b);
        logger.a(builder, oa.ON_DEVICE_SMART_REPLY_CREATE);
    }

    @Override
    public void close() {
        a_2 resource = this.modelResource;
        if (resource != null) {
            resource.a();
        }
    }
}

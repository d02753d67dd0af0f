// Stand-in for the billing client (named as the code names it). It answers unpaid: z() reports
// billing initialised to the handler, no purchase ever completes, and t() handles no result.
package b.b.a.a.a;

import android.content.Context;
import android.content.Intent;

public class c {

    /** The billing handler: n purchased, v error, c initialised, h history restored. */
    public interface c_2 {
        void n(String productId, h details);

        void v(int errorCode, Throwable error);

        void c();

        void h();
    }

    private final c_2 handler;

    public c(Context context, String licenseKey, String merchantId, c_2 handler) {
        this.handler = handler;
    }

    /** Initialises billing and tells the handler. */
    public void z() {
        // Calls back at once on the caller's thread rather than after a billing service connects.
        handler.c();
    }

    /** Handles an activity result that belongs to a purchase; none does, so always false. */
    public boolean t(int requestCode, int resultCode, Intent data) {
        return false;
    }
}

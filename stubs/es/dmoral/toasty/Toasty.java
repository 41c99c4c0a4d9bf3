/* Stand-in for the Toasty library (not served here): plain toasts, the called members only. */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static class Config {
        public static Config getInstance() {
            return new Config();
        }

        public void apply() {}
    }
}

/*
 * Stand-in for KeyedAppStatesReporter of androidx.enterprise:enterprise-feedback, which no registry
 * reached here serves. The console that receives the states is a host that is not rebuilt, so this
 * plain replacement logs each state it is handed under the tag "KeyedAppStatesReporter".
 */
package androidx.enterprise.feedback;

import android.content.Context;
import android.util.Log;

import java.util.Collection;

public class KeyedAppStatesReporter {
    private static final String TAG = "KeyedAppStatesReporter";

    private KeyedAppStatesReporter() {
    }

    public static KeyedAppStatesReporter create(Context context) {
        return new KeyedAppStatesReporter();
    }

    public void setStates(Collection<KeyedAppState> states) {
        for (KeyedAppState state : states) {
            Log.d(TAG, state.toString());
        }
    }
}

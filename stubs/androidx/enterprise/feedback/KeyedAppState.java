/*
 * Stand-in for KeyedAppState of androidx.enterprise:enterprise-feedback, which no registry reached
 * here serves: one keyed app state for the console, with only the members that the app calls.
 */
package androidx.enterprise.feedback;

public class KeyedAppState {
    private final String key;
    private final int severity;
    private final String message;
    private final String data;

    private KeyedAppState(String key, int severity, String message, String data) {
        this.key = key;
        this.severity = severity;
        this.message = message;
        this.data = data;
    }

    public static KeyedAppStateBuilder builder() {
        return new KeyedAppStateBuilder();
    }

    @Override
    public String toString() {
        return "KeyedAppState{key=" + key + ", severity=" + severity + ", message=" + message
                + ", data=" + data + "}";
    }

    public static class KeyedAppStateBuilder {
        private String key;
        private int severity;
        private String message;
        private String data;

        public KeyedAppStateBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public KeyedAppStateBuilder setSeverity(int severity) {
            this.severity = severity;
            return this;
        }

        public KeyedAppStateBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public KeyedAppStateBuilder setData(String data) {
            this.data = data;
            return this;
        }

        /**
         * Builds without checks, unlike the library, whose build() throws IllegalStateException on
         * a missing key or an over-long key, message or data.
         */
        public KeyedAppState build() {
            return new KeyedAppState(key, severity, message, data);
        }
    }
}

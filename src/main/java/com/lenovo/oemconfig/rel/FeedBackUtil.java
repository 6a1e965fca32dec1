/*
 * Keeps one shared list of keyed app states: clearStatus empties it before a pass, addStatus
 * appends one built state per call, and sendFeedBack hands a copy of the list to
 * KeyedAppStatesReporter.
 */
package com.lenovo.oemconfig.rel;

import android.content.Context;

import androidx.enterprise.feedback.KeyedAppState;
import androidx.enterprise.feedback.KeyedAppStatesReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the keyed app states of one pass over the configuration and hands them to the console.
 */
public enum FeedBackUtil {
    INSTANCE;

    private final List<KeyedAppState> mStates = new ArrayList<>();

    public void clearStatus() {
        mStates.clear();
    }

    public void addStatus(String key, int severity, String message, String data) {
        mStates.add(KeyedAppState.builder()
                .setKey(key)
                .setSeverity(severity)
                .setMessage(message)
                .setData(data)
                .build());
    }

    public void sendFeedBack(Context context) {
        // The reporter gets its own copy, so a later clear or add leaves that list unchanged.
        KeyedAppStatesReporter.create(context).setStates(new ArrayList<>(mStates));
    }
}

// Stand-in for the measurement library's recorder of events, consent and user properties.
package com.android.launcher3;

public abstract class EventRecorder extends ScopedComponent {
    public TriggerUriChecker triggerChecker;

    public EventRecorder(Measurement owner) {
        super(owner);
    }

    public abstract void setConsent(ConsentState consent, long time);

    public abstract void applyConsent(ConsentState consent);

    public abstract void setDmaConsent(DmaConsent consent);

    public abstract void setUserProperty(String origin, String name, String value, boolean fromApp);

    public abstract void setInstanceId(String id);

    public abstract void startCollection();
}

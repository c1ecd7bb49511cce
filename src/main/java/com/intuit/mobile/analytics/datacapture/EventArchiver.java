/*
 * Runnable that writes one event to the database along with its application and session, then
 * calls the processor's startDispatch.
 */
package com.intuit.mobile.analytics.datacapture;

public class EventArchiver implements Runnable {


    Application application = null;
    Session session = null;
    Event event = null;
    DBEngine m_dbe = null;
    EventProcessor processor = null;

    public EventArchiver(Event evt, Application app, Session sess, DBEngine dbe, EventProcessor eve) {
        event = evt;
        application = app;
        session = sess;
        m_dbe = dbe;
        processor = eve;

    }

    public void run() {

        // Application and session are saved first because saveEvent needs the ids they return to
        // link the event row.
        int applicationId = m_dbe.saveApplication(application);
        int sessionId = m_dbe.saveSession(session);
        Logger.d(getClass().getName(), "Adding event to DB : " + event.toString());
        m_dbe.saveEvent(event, applicationId, sessionId);

        // Runs only after the event is saved, so dispatch starts with the new row already stored.
        processor.startDispatch();

    }


}

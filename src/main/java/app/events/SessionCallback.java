package app.events;

/**
 * Cast target for the HiltBaseSessionFragment component; onSessionReady runs on first attach.
 */
public interface SessionCallback {

    void onSessionReady();

}//end of SessionCallback interface

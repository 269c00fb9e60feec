package app.events;

/**
 * Cast target for the HiltBaseSetupFragment component; finishSetup runs on first attach.
 */
public interface Finishable {

    void finishSetup();

}//end of Finishable interface

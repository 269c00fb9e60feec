package app.events;

/**
 * Single-method callback that takes no arguments, so no close reason is passed.
 */
public interface DialogCloseListener {

    public void onDialogClosed();

}//end of DialogCloseListener interface

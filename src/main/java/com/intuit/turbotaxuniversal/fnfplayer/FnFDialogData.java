package com.intuit.turbotaxuniversal.fnfplayer;

/**
 * A dialog that an FnF page asks the app to show ("displayDialog" redirect), parsed with Gson from
 * the redirect's data parameter: title, message, the two buttons (label and the page action to run
 * when pressed) and whether it can be cancelled.
 */
public class FnFDialogData {

    private String title;
    private String message;
    private DialogButton positiveButton;
    private DialogButton negativeButton;
    private boolean cancelable;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public DialogButton getPositiveButton() {
        return positiveButton;
    }

    public DialogButton getNegativeButton() {
        return negativeButton;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    /**
     * One dialog button: its label and the action handed back to the page when it is pressed.
     */
    public static class DialogButton {
        private String label;
        private String action;

        public String getLabel() {
            return label;
        }

        public String getAction() {
            return action;
        }
    }
}

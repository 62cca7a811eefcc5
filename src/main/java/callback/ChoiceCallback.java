package callback;

/**
 * The yes/no answer of ChoiceDialogBuilder; the same two callbacks as DialogButtonListener.
 */
public interface ChoiceCallback extends DialogButtonListener {
}

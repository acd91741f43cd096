package app.core;

/** Told the words typed in a TextInputDialog when Done is tapped. */
public interface TextEditListener {
    /**
     * text may be empty; Done does not check it.
     */
    void onTextEdited(String text);
}

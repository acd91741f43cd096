package app.core;

/** Spacing bar: letter spacing in hundredths of an em. */
public class TextSpaceSeekListener extends EditorSeekListener {
    public TextSpaceSeekListener(EditorCallbacks host) {
        super(host);
    }

    @Override
    public void apply(Sticker sticker, int progress) {
        // e.g. progress 25 gives a letter spacing of 0.25 em.
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).setLetterSpacing(progress / 100f);
        }
    }
}

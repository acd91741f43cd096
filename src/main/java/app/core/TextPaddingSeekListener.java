package app.core;

/** Padding bar: room in pixels between the text and the edge of its background. */
public class TextPaddingSeekListener extends EditorSeekListener {
    public TextPaddingSeekListener(EditorCallbacks host) {
        super(host);
    }

    @Override
    public void apply(Sticker sticker, int progress) {
        // Other sticker kinds ignore this bar.
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).padding = progress;
        }
    }
}

package app.core;

/** Border bar: turns the text outline on with a width of progress / 2 pixels (off at 0). */
public class BorderSeekListener extends EditorSeekListener {
    public BorderSeekListener(EditorCallbacks host) {
        super(host);
    }

    @Override
    public void apply(Sticker sticker, int progress) {
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            text.strokeEnabled = progress > 0;
            // The width is set even at 0. For example, progress 9 gives a 4.5 px outline.
            text.strokePaint.setStrokeWidth(progress / 2f);
        }
    }
}

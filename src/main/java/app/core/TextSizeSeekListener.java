package app.core;

/** Text size bar: the chosen text sticker's size in sp (at least 8). */
public class TextSizeSeekListener extends EditorSeekListener {
    public TextSizeSeekListener(EditorCallbacks host) {
        super(host);
    }

    @Override
    public void apply(Sticker sticker, int progress) {
        // Progress below 8 is raised to 8, e.g. 3 gives 8.
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).setMaxTextSize(Math.max(8, progress));
        }
    }
}

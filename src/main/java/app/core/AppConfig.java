package app.core;

import android.content.Context;
import android.graphics.Color;

import java.io.IOException;

/**
 * The editors' shared choices: the text colour palette, the font files that ship in assets/fonts
 * and the sticker category titles.
 */
public class AppConfig {
    private static AppConfig instance;

    /**
     * Static and mutable, and shared by every editor, so a change here shows in all of them.
     */
    public static int[] colors = {
            Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF9C27B0, 0xFF795548, 0xFFE91E63, 0xFF009688
    };

    public String[] fontNames = new String[0];
    public String[] categoryTitles = {"Crown", "Animal", "Eye", "Head", "Mustache", "Funny"};

    public static synchronized AppConfig getInstance() {
        if (instance == null) instance = new AppConfig();
        return instance;
    }

    /** Reads the font file names from assets/fonts. */
    public void init(Context context) {
        try {
            String[] names = context.getAssets().list("fonts");
            // A null listing keeps the earlier list. A read error leaves it empty.
            if (names != null) fontNames = names;
        } catch (IOException e) {
            fontNames = new String[0];
        }
    }
}

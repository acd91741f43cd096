/*
 * Click handler for one face-sticker category tile in the photo editor. A click highlights the
 * label of its own type and resets the other five, toggles the list belonging to that type while
 * hiding the other list, then refills the editor's static models list with every sticker of that
 * type across all categories and hands it to the matching adapter.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_PhotoEditor;

import com.zendaren.master.mv.model.PhotoEditorSticker;
import com.zendaren.master.mv.model.Sticker;

import java.util.ArrayList;

public  class MustacheClickListener implements View.OnClickListener{
    public final Activity_PhotoEditor activity;
    /** The kind of face sticker this tile lists: crown, animal, eye, head, mustache or funny. */
    public final String type;
    /**
     * type must be non-null, since onClick calls type.equals on it first.
     */
    public MustacheClickListener(Activity_PhotoEditor activity, String type)
    {
        this.activity=activity;
        this.type = type;
    }
    @Override
    public void onClick(View v) {
        // Exactly one label gets hover_color when type is one of the six known names; any other
        // type leaves all six in normal_color.
        ViewUtils.setLabelColor(activity, type.equals("crown") ? R.color.hover_color : R.color.normal_color,activity.crownLabel);
        ViewUtils.setLabelColor(activity, type.equals("animal") ? R.color.hover_color : R.color.normal_color,activity.animalLabel);
        ViewUtils.setLabelColor(activity, type.equals("eye") ? R.color.hover_color : R.color.normal_color,activity.eyeLabel);
        ViewUtils.setLabelColor(activity, type.equals("head") ? R.color.hover_color : R.color.normal_color,activity.headLabel);
        ViewUtils.setLabelColor(activity, type.equals("mustache") ? R.color.hover_color : R.color.normal_color,activity.mustacheLabel);
        ViewUtils.setLabelColor(activity, type.equals("funny") ? R.color.hover_color : R.color.normal_color,activity.funnyLabel);
        // Animal stickers have their own list; the others share the sticker list.
        View shown = type.equals("animal") ? activity.animalStickerLayout : activity.stickerListLayout;
        View hidden = type.equals("animal") ? activity.stickerListLayout : activity.animalStickerLayout;
        // A second click on the same tile hides the list it showed; hidden is set to GONE either
        // way, so at most one of the two lists is visible after a click.
        if (shown.getVisibility() == View.GONE) {
            shown.setVisibility(View.VISIBLE);
        } else {
            shown.setVisibility(View.GONE);
        }
        hidden.setVisibility(View.GONE);
        // The list holds the served face stickers of this kind.
        Activity_PhotoEditor.models = new ArrayList<>();
        for (PhotoEditorSticker category : activity.categories) {
            for (Sticker sticker : category.getStickerList()) {
                // Calling equals on type means stickers with a null type simply don't match; for
                // type "eye" the list holds every sticker typed "eye", in category order.
                if (type.equals(sticker.getType())) {
                    Activity_PhotoEditor.models.add(sticker);
                }
            }
        }
        // The adapter is rebuilt even when this click hid the list.
        if (type.equals("animal")) {
            activity.setupAnimalAdapter(Activity_PhotoEditor.models);
        } else {
            activity.setupStickerAdapter(Activity_PhotoEditor.models);
        }
    }
}

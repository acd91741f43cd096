/*
 * Handles a click on a template item by starting the story creation screen for that template,
 * passing the template's file and image count as intent extras.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.zendaren.master.mv.activity.MoreStoryActivity;
import com.zendaren.master.mv.activity.Story_Creating_Activity;
import com.zendaren.master.mv.model.ItemTemplate;

public class TemplateClickListener implements View.OnClickListener {
    public final MoreStoryActivity.TemplateAdapter adapter;
    public final ItemTemplate template;

    public TemplateClickListener(MoreStoryActivity.TemplateAdapter templateAdapter, ItemTemplate itemTemplate) {
        this.adapter = templateAdapter;
        this.template = itemTemplate;
    }

    @Override
    public void onClick(View view) {
        TemplateListener listener = this.adapter.listener;
        // With no listener attached to the adapter, the click is ignored.
        if (listener != null) {
            ItemTemplate itemTemplate = this.template;
            // The listener is assumed to be a TemplateClickHandler; any other listener type throws
            // ClassCastException here.
            MoreStoryActivity.TemplateClickHandler handler = (MoreStoryActivity.TemplateClickHandler) listener;
            Intent intent = new Intent(handler.activity, Story_Creating_Activity.class);
            // The creation screen reads these keys: template_select carries the template file and
            // count_image_template the number of images it needs.
            intent.putExtra("template_select", itemTemplate.getFile());
            intent.putExtra("count_image_template", itemTemplate.getCountImage());
            handler.activity.startActivity(intent);
        }
    }
}

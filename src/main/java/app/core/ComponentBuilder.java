/*
 * Takes the activity at construction and the context and name through public fields set
 * afterwards; build passes all three to a new ComponentImpl.
 */
package app.core;

import android.content.Context;

public final class ComponentBuilder {

    public final AppComponent activity;

    public Context context;

    public String name;

    public ComponentBuilder(final AppComponent appComponent) {
        this.activity = appComponent;
    }

    public final ComponentImpl build() {
        Preconditions.R2(context, Context.class);
        return new ComponentImpl(activity, context, name);
    }
}

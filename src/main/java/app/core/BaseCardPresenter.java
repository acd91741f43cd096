/*
 * Abstract card presenter that forwards its config to Presenter and leaves subclasses to supply
 * the view, decorator, primary and secondary actions, item type, binding and recycling.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCardPresenter extends Presenter {
    public BaseCardPresenter(PresenterConfig presenter) {
        super(presenter);
    }

    public abstract IVideoControl getDecorator();

    public abstract View getView();

    public abstract void recycle();

    public abstract void bindView(ViewGroup parent, MediaControl mediaControl);

    public abstract CardAction getPrimaryAction();

    public abstract CardAction getSecondaryAction();

    public abstract int getItemType();
}

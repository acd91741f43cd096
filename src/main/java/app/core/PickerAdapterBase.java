package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.model.MultiSelectedPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo grid adapter that keeps the photos the user chose, in the order chosen.
 */
public abstract class PickerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * List order is the order the user chose; index 0 is the first photo chosen.
     */
    public List<MultiSelectedPhoto> selected = new ArrayList<>();

    /** The number of chosen photos. */
    public int snapshot() {
        return selected.size();
    }

    /** Lets go of every chosen photo. */
    public void reset() {
        // Every chosen photo's count goes back to 0 before the list empties, so none still reads
        // as chosen.
        for (MultiSelectedPhoto photo : selected) {
            photo.getPhoto().setSelectedTimes(0);
        }
        selected.clear();
    }
}

/*
 * Photo picker screen: it loads photo folders in the background into a tappable album strip and
 * handles taps from the child picker fragment's adapter. It can also fill the picks with a random
 * run from the first folder or clear them all, and it shows the picks in a horizontal strip. Each
 * pick is mirrored into lists that must stay index-aligned: the picker adapter's selected list,
 * app.selectedImages and, when MyApplication.permissionGranted is set, Config.photo,
 * Config.imageList and imageList. Depending on MyApplication.imageLoaded and permissionGranted, a
 * tap adds the photo at once, goes through the crop screen with request 100 (answered in
 * onActivityResult), or returns the single pick and closes.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_CropImage;
import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;
import com.zendaren.master.mv.fragment.Likely_PhotoPickerFragment;
import com.zendaren.master.mv.model.Config;
import com.zendaren.master.mv.model.Image;
import com.zendaren.master.mv.model.ImageData;
import com.zendaren.master.mv.model.MultiSelectedPhoto;
import com.zendaren.master.mv.model.Photo;
import com.zendaren.master.mv.model.PhotoDirectory;
import com.zendaren.master.mv.utils.MyApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ImageGalleryFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance; each onCreateView overwrites it and screenHeight,
     * and the last created fragment wins.
     */
    public static Context context;
    public static int screenHeight;
    public TextView countText;
    public ImageGalleryFragment galleryFragment;
    public boolean multiChoose;
    public ArrayList<Image> imageList;
    public Likely_PhotoPickerFragment pickerFragment;
    public PhotoPickerAdapter pickerAdapter;
    public RecyclerView selectedRecycler;
    public SelectedAdapter selectedAdapter;
    public TextView doneButton;
    public TextView showNumberText;
    public int minSelection;
    public MediaHelper mediaHelper;
    public List<PhotoDirectory> directories;
    /**
     * Defaults to 5 and is replaced from the MAX_COUNT extra in onCreateView; the random handler
     * declares its own local of the same name and does not use this field.
     */
    public int maxCount = 5;
    public boolean showGif;
    /**
     * Raised at the start of every tap, before any check, and lowered again when a check rejects
     * the tap or the crop screen returns nothing. For that reason it can differ from the size of
     * the selected list.
     */
    public int selectedCount;
    public View rootView;
    public RelativeLayout topLayout;
    public RelativeLayout doneLayout;
    public RelativeLayout randomLayout;
    public MyApplication app;
    public TextView clearButton;
    /**
     * Set just before the crop screen opens, so onActivityResult knows that a tap already counted
     * in selectedCount is waiting for an answer.
     */
    private boolean pickCropPending;

    public ImageGalleryFragment() {
        // Required empty public constructor
        imageList = new ArrayList();
        multiChoose = false;
    }

    public static void startVideoCreating(ImageGalleryFragment mGalleryFragment) {
        mGalleryFragment.startActivity(new Intent(mGalleryFragment.getHostActivity(), Activity_Video_Creating_Activity.class));
    }

    /**
     * Collects the picker snapshot plus the path of every selected photo, then runs one clear step
     * per collected entry. As a result, selectedCount drops once per entry, and the app's image
     * list is trimmed from the top index down, so lower indices stay valid while higher ones are
     * removed.
     */
    public static void clearSelection(ImageGalleryFragment mGalleryFragment) {
        PickerAdapterBase pickerAdapterBase = mGalleryFragment.pickerAdapter;
        ArrayList arrayList = new ArrayList(pickerAdapterBase.snapshot());
        Iterator it = pickerAdapterBase.selected.iterator();
        while (it.hasNext()) {
            arrayList.add(((MultiSelectedPhoto) it.next()).getPath());
        }
        int size = arrayList.size() - 1;
        while (size >= 0) {
            // clearImages empties the selected strip on the first pass, so later passes only lower
            // selectedCount and reset the picker again.
            ImageGalleryFragment.clearImages(mGalleryFragment);
            mGalleryFragment.app.removeImage(size);
            size--;
        }
        // The Config lists and imageList are only filled while permissionGranted is set, so they
        // are only cleared then.
        if (MyApplication.permissionGranted) {
            Config.photo.clear();
            mGalleryFragment.imageList.clear();
            Config.imageList.clear();
        }
        mGalleryFragment.countText.setText("0");
        mGalleryFragment.pickerAdapter.notifyDataSetChanged();
        mGalleryFragment.selectedAdapter.notifyDataSetChanged();
        mGalleryFragment.clearButton.setVisibility(View.GONE);
        mGalleryFragment.doneLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
        MyApplication mController2 = MyApplication.instance;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a crop launched by onSelect answers here; the flag is dropped so that a later
        // request-100 result does not adjust the count twice.
        if (requestCode == 100 && pickCropPending) {
            pickCropPending = false;
            // Any answer other than 1002 (add) or 1001 (replace) means the crop produced no image,
            // so the count that onSelect took up front is given back.
            if (resultCode != 1002 && resultCode != 1001) {
                selectedCount--;
                updateCountText();
            }
        }
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) {
            // Any exception in this block, such as a null data intent or a position missing from
            // one of the lists, is swallowed, and whatever was updated before the throw stays
            // updated.
            try {
                // A 1002 answer appends the cropped image as a new pick. selectedCount is not
                // raised here because onSelect already counted this tap.
                if (requestCode == 100 && resultCode == 1002) {
                    String photoPath = data.getExtras().get("uri_new").toString();
                    int pos = data.getIntExtra("position", 0);
                    Photo photo = new Photo();
                    photo.setPath(photoPath);
                    pickerAdapter.addPhoto(photo);

                    ImageData imageData = new ImageData();
                    imageData.setImagePath(photoPath);
                    app.selectedImages.add(imageData);
                    imageData.imageCount++;
                    pickerAdapter.notifyItemChanged(pos);
                    selectedAdapter.notifyDataSetChanged();
                    // Scrolls to the last index so the newest pick is in view.
                    selectedRecycler.scrollToPosition(pickerAdapter.getItemCount() - 1);
                    selectedRecycler.smoothScrollToPosition(pickerAdapter.getItemCount() - 1);
                    selectedRecycler.invalidate();
                    updateCountText();
                    if (pickerAdapter.selected.size() > 0) {
                        selectedRecycler.setVisibility(View.VISIBLE);
                    } else {
                        selectedRecycler.setVisibility(View.INVISIBLE);
                    }

                } else if (requestCode == 100 && resultCode == 1001) {
                    // A 1001 answer replaces the pick at the returned position in both the
                    // picker's selected list and app.selectedImages. That position must exist in
                    // both lists, or set throws and the exception is swallowed.
                    String photoPath = data.getExtras().get("uri_new").toString();
                    int pos = data.getIntExtra("position", 0);
                    Photo photo = new Photo();
                    photo.setPath(photoPath);
                    photo.add();
                    pickerAdapter.selected.set(pos, new MultiSelectedPhoto(photo.getPath(), photo));

                    pickerAdapter.notifyItemChanged(pos);

                    ImageData imageData = new ImageData();
                    imageData.setImagePath(photoPath);
                    app.selectedImages.set(pos, imageData);
                    selectedAdapter.notifyDataSetChanged();
                    selectedRecycler.scrollToPosition(pickerAdapter.getItemCount() - 1);
                    selectedRecycler.smoothScrollToPosition(pickerAdapter.getItemCount() - 1);
                    selectedRecycler.invalidate();
                    updateCountText();
                    if (pickerAdapter.selected.size() > 0) {
                        selectedRecycler.setVisibility(View.VISIBLE);
                    } else {
                        selectedRecycler.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Other request or result codes on this path change nothing.
                    return;
                }
                selectedRecycler.invalidate();
                return;
            } catch (Exception ignored) {
            }
        } else {
            MediaScannerConnection.scanFile(mediaHelper.context, new String[]{null}, null, null);
            if (pickerAdapter.items.size() > 0) {
                PhotoDirectory directory = pickerAdapter.items.get(0);
                pickerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Steps depend on order here: the picker fragment must be found before its photoAdapter is
     * read, and pickerAdapter must be assigned before SelectedAdapter is built, because both
     * adapters share the same selected list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_gallery_image, container, false);
        // minSelection is the minimum needed for Next, the number of photos the random pick adds,
        // and the cap of the multi-pick screens (MyApplication.imageLoaded).
        minSelection = AdConfig.templateImageCount;
        app = MyApplication.getInstance();

        boolean showCamera = getHostActivity().getIntent().getBooleanExtra("SHOW_CAMERA", true);
        showGif = getHostActivity().getIntent().getBooleanExtra("SHOW_GIF", false);
        multiChoose = getHostActivity().getIntent().getBooleanExtra("MULTI_CHOOSE", false);
        galleryFragment = this;

        // DisplayMetrics vs height , wigth --> kich thuoc, man hinh
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getHostActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Taken from the default display in pixels and stored in the static field.
        screenHeight = displayMetrics.heightPixels;
        context = getAppContext();

        MyApplication mController = MyApplication.instance;
        topLayout = rootView.findViewById(R.id.rv3);
        // The top bar is shown on the multi-pick screen; when permissionGranted is set, it is
        // shown again further down.
        if (MyApplication.imageLoaded) {
            topLayout.setVisibility(View.VISIBLE);
        }
        app = MyApplication.getInstance();
        Bundle bundle = getHostActivity().getIntent().getExtras();
        FragmentActivity activity = getHostActivity();
        mediaHelper = new MediaHelper(activity);

        // Falls back to 5 when the host did not pass MAX_COUNT.
        maxCount = getHostActivity().getIntent().getIntExtra("MAX_COUNT", 5);
        doneButton = rootView.findViewById(R.id.done);
        countText = rootView.findViewById(R.id.tvImageCount);
        randomLayout = rootView.findViewById(R.id.cl);
        doneLayout = rootView.findViewById(R.id.rel_done);
        clearButton = rootView.findViewById(R.id.clear);
        TextView autoButton = rootView.findViewById(R.id.random);
        showNumberText = rootView.findViewById(R.id.shownumber);

        // The label shows how many picks Next needs.
        String nextNumber = String.valueOf(minSelection);
        showNumberText.setText(nextNumber);

        ClickAnimator clickAnimator = ClickAnimator.attach(doneButton);
        clickAnimator.setScale(1, 8.0F);
        clickAnimator.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Next needs at least minSelection picks; for example, with minSelection 4, three
                // picks only show the toast.
                if (pickerAdapter.selected.size() >= minSelection) {
                    // Online, the screen finishes only inside the rewarded ad's onComplete;
                    // offline, the same finishing steps run at once, so the two copies must be
                    // kept in step.
                    boolean isConnected = AdManagerActivity.getInstance().isNetworkAvailable(getHostActivity());
                    if (isConnected){
                        AdManagerActivity.getInstance().showRewardedAd(getHostActivity(), new AdManagerActivity.AdCallback() {
                            @Override
                            public void onComplete() {
                                // With permissionGranted set, the caller gets result 1002 with an
                                // empty intent; otherwise the video creating activity is opened
                                // and the caller gets RESULT_OK.
                                if (MyApplication.permissionGranted) {
                                    Intent intent = new Intent();
                                    getHostActivity().setResult(1002, intent);

                                } else {
                                    EaseUtil.applyTransition(getHostActivity());
                                    startVideoCreating(ImageGalleryFragment.this);
                                    getHostActivity().setResult(Activity.RESULT_OK);
                                }
                                getHostActivity().finish();
                            }
                        });
                    }else {
                        if (MyApplication.permissionGranted) {
                            Intent intent = new Intent();
                            getHostActivity().setResult(1002, intent);

                        } else {
                            EaseUtil.applyTransition(getHostActivity());
                            startVideoCreating(ImageGalleryFragment.this);
                            getHostActivity().setResult(Activity.RESULT_OK);
                        }
                        getHostActivity().finish();
                    }
                } else {
                    Toast.makeText(getHostActivity(), "Please select more images.", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Find the PhotoPickerFragment
        pickerFragment = (Likely_PhotoPickerFragment) galleryFragment.getChildFragmentManager().findFragmentById(R.id.photoPickerFragment);

        directories = new ArrayList();

        Bundle mediaStoreArgs = new Bundle();
        // SHOW_GIF is passed to the folder loader only when parentFragment is itself an
        // ImageGalleryFragment.
        if (this.parentFragment instanceof ImageGalleryFragment) {
            mediaStoreArgs.putBoolean("SHOW_GIF", showGif);
        }

        FragmentActivity activity1 = this.getHostActivity();
        // Load the photo directories
        PhotoDirectoryCallback PhotoDirectoryCallback = new PhotoDirectoryCallback() {
            @Override
            public void onDirectoriesLoaded(List<PhotoDirectory> directoryList) {
                // Runs when the background load ends. Until then directories is empty, so the
                // random button returns early.
                ImageGalleryFragment.this.directories.clear();
                ImageGalleryFragment.this.directories.addAll(directoryList);
                List<TextView> alltexts = new ArrayList<>();
                ImageGalleryFragment releativeFragment = ImageGalleryFragment.this;

                for (int i = 0; i < releativeFragment.directories.size(); i++) {

                    // One text view is added to the album strip per folder; its tag holds the
                    // folder index, and its width is fixed at 100 pixels.
                    final TextView rowTextView = new TextView(releativeFragment.getHostActivity());

                    // set some properties of rowTextView
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.
                            LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.setMargins(3, 4, 3, 4);
                    rowTextView.setBackgroundResource(R.drawable.recycler_text_background2);
                    rowTextView.setSingleLine();
                    rowTextView.setLayoutParams(layoutParams);
                    rowTextView.setTextColor(Color.BLACK);
                    rowTextView.setTextSize(16);
                    rowTextView.setTag(i);
                    rowTextView.setGravity(Gravity.CENTER);
                    rowTextView.setText(releativeFragment.directories.get(i).getName());
                    rowTextView.setOnClickListener(new DirectoryClickListener(releativeFragment));
                    ((LinearLayout) rootView.findViewById(R.id.album_strip)).addView(rowTextView);
                }
            }
        };

        PhotoDirectoryLoader directoryLoader = new PhotoDirectoryLoader(activity1, mediaStoreArgs, PhotoDirectoryCallback);
        directoryLoader.execute(new String[0]);

        ClickAnimator mRandomLayout = ClickAnimator.attach(randomLayout);
        mRandomLayout.setScale(1, 8.0F);
        mRandomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a loaded first folder that has photos, there is nothing to pick from.
                if (directories.isEmpty() || directories.get(0).getPhotos().isEmpty()) {
                    return;
                }
                // All current picks are cleared before the random run, so the random picks replace
                // them instead of adding to them.
                ImageGalleryFragment.this.clearSelection(ImageGalleryFragment.this);
                List<Photo> listPhoto = new ArrayList<>();
                listPhoto.clear();
                pickerAdapter.selected.clear();
                selectedAdapter.notifyDataSetChanged();
                app.reload();
                Random rand = new Random();
                // clearSelection lowered the count once per entry it cleared, so the count is set
                // back to 0 here.
                selectedCount = 0;
                // The start is any index in the first folder, and minSelection photos in a row are
                // taken from it, wrapping to the start of the folder.
                int randomIndex = rand.nextInt(directories.get(0).getPhotos().size());
                int maxCount = randomIndex + minSelection;
                for (int i = randomIndex; i < maxCount; i++) {
                    clearButton.setVisibility(View.VISIBLE);
                    doneLayout.setVisibility(View.VISIBLE);
                    // The folder's photos are appended again on every pass, so index i stays in
                    // range and in effect reads photo i modulo the folder size. For example, with
                    // 10 photos, start 8 and minSelection 4, the list grows to 10, 20, 30 and 40
                    // entries and the picks are photos 8, 9, 0 and 1.
                    listPhoto.addAll(directories.get(0).getPhotos());
                    Photo photo = new Photo();
                    photo.setPath(listPhoto.get(i).getPath());
                    ImageData imageData = new ImageData();
                    imageData.setImagePath(listPhoto.get(i).getPath());
                    imageData.setId(listPhoto.get(i).getId());
                    app.selectedImages.add(imageData);
                    imageData.imageCount++;
                    listPhoto.get(i).getId();
                    pickerAdapter.addPhoto(photo);
                    pickerAdapter.notifyDataSetChanged();
                    // The Config lists and imageList are filled only when permissionGranted is
                    // set, which keeps them aligned with the picker's selected list in that mode.
                    if (MyApplication.permissionGranted) {
                        Image image = new Image();
                        image.setId(listPhoto.get(i).getId());
                        image.setPath(listPhoto.get(i).getPath());
                        imageList.add(image);
                        Config.imageList.add(image);
                        Config.photo.add(new MultiSelectedPhoto(photo.getPath(), photo));
                        selectedAdapter.items = pickerAdapter.selected;
                        selectedAdapter.notifyDataSetChanged();
                    }
                    selectedAdapter.notifyDataSetChanged();
                    selectedRecycler.scrollToPosition(pickerAdapter.getItemCount() - 1);
                    selectedRecycler.smoothScrollToPosition(pickerAdapter.getItemCount() - 1);
                    selectedRecycler.invalidate();
                    selectedCount++;
                    updateCountText();
                    if (pickerAdapter.selected.size() > 0) {
                        selectedRecycler.setVisibility(View.VISIBLE);
                    } else {
                        selectedRecycler.setVisibility(View.INVISIBLE);
                    }
                    selectedRecycler.invalidate();
                }
            }
        });

        PhotoPickerAdapter photoPickerAdapter = pickerFragment.photoAdapter;
        this.pickerAdapter = photoPickerAdapter;
        photoPickerAdapter.onSelect = new StickerCallback() {
            @Override
            public void onSelect(int i, Photo photo, int i1, int i2) {
                long res = 0;
                // The tap is counted before the checks; each rejecting branch below takes it back.
                long store = ++selectedCount;
                // Each pick is charged 4 MB against the free external storage, counted in whole
                // MiB. For example, a fourth pick needs 16; with 10 MB free, 16 > 10, so the count
                // returns to 3 and the alert says 3 images.
                long foo = store * 4;
                // When external storage is not mounted, the free space is taken as 0, so every tap
                // is rejected with the storage alert.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    res = 0;
                } else {
                    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    res = ((long) stat.getAvailableBlocks() * stat.getBlockSize());
                }
                if (foo > res / 1048576) {
                    selectedCount = selectedCount - 1;
                    Context mContext = getAppContext();
                    showMemoryAlert("Dont Take More Then " + selectedCount + " Images " + "Your Device have InSufficent Storage");
                } else if (MyApplication.imageLoaded) {
                    // On the multi-pick screen, minSelection is also the cap; for example, with
                    // minSelection 4, a fifth tap brings the count back to 4 and shows the "Only
                    // 4" toast.
                    if (selectedCount > ImageGalleryFragment.this.minSelection) {
                        selectedCount = selectedCount - 1;
                        pickerAdapter.notifyDataSetChanged();
                        selectedAdapter.notifyDataSetChanged();
                        Toast.makeText(getAppContext(), new StringBuilder("You Can Select Only ").append(selectedCount).append(" Image").toString(), Toast.LENGTH_SHORT).show();
                    } else if (MyApplication.permissionGranted) {
                        clearButton.setVisibility(View.VISIBLE);
                        doneLayout.setVisibility(View.VISIBLE);

                        String path = photo.getPath();
                        Photo pathPhoto = new Photo();
                        pathPhoto.setPath(path);

                        List<Photo> listPhoto = new ArrayList<>();
                        Image image = new Image();
                        image.setId(i);
                        image.setPath(path);
                        imageList.add(image);
                        Config.imageList.add(image);
                        Config.photo.add(new MultiSelectedPhoto(pathPhoto.getPath(), pathPhoto));

                        ImageData imageData = new ImageData();
                        imageData.setImagePath(path);
                        imageData.setId(i);
                        app.selectedImages.add(imageData);
                        imageData.imageCount++;

                        pickerAdapter.addPhoto(photo);
                        pickerAdapter.notifyItemChanged(i);
                        // The strip is pointed back at the picker's selected list, because
                        // onCreateView switches it to Config.photo in this mode.
                        selectedAdapter.items = pickerAdapter.selected;
                        selectedAdapter.notifyDataSetChanged();
                        selectedAdapter.notifyDataSetChanged();
                        selectedRecycler.scrollToPosition(pickerAdapter.getItemCount() - 1);
                        selectedRecycler.smoothScrollToPosition(pickerAdapter.getItemCount() - 1);
                        selectedRecycler.invalidate();
                        updateCountText();
                        if (pickerAdapter.selected.size() > 0) {
                            selectedRecycler.setVisibility(View.VISIBLE);
                        } else {
                            selectedRecycler.setVisibility(View.INVISIBLE);
                        }
                        selectedRecycler.invalidate();
                    } else {
                        // Without permission, the photo goes through the crop screen; the count
                        // stays raised until onActivityResult sees whether a cropped image came
                        // back.
                        Intent CropIntent = new Intent(getHostActivity(), Activity_CropImage.class);
                        clearButton.setVisibility(View.VISIBLE);
                        doneLayout.setVisibility(View.VISIBLE);
                        String fileUri = photo.getPath();
                        CropIntent.putExtra("uri", fileUri);
                        CropIntent.putExtra("position", i);

                        Uri imageUri = Uri.parse(fileUri);
                        Integer requestCode = AdConfig.cropRequestCode;
                        // Must be set before the launch so the answer to request 100 is matched to
                        // this tap.
                        pickCropPending = true;
                        galleryFragment.startActivityForResult(new Intent(CropIntent), 100);
                    }
                } else {
                    // On the single-pick screen, the pick is returned to the host with result
                    // 100 and the screen closes.
                    FragmentActivity activity = getHostActivity();
                    clearButton.setVisibility(View.VISIBLE);
                    doneLayout.setVisibility(View.VISIBLE);
                    String str = photo.getPath();
                    Intent intent = new Intent();
                    intent.putExtra("uri_new", str);
                    intent.putExtra("position", i);
                    activity.setResult(100, intent);
                    getHostActivity().finish();
                }
            }

            @Override
            public void onDeselect(int i) {

            }
        };

        FragmentActivity activity2 = getHostActivity();
        // The strip starts on the picker's own selected list, so changes through either adapter
        // show in both.
        this.selectedAdapter = new SelectedAdapter(this, activity2, this.pickerAdapter.selected);
        RecyclerView rv = rootView.findViewById(R.id.selected_photos);
        this.selectedRecycler = rv;
        if (this.pickerAdapter.selected.size() == 0) {
            this.selectedRecycler.setVisibility(View.INVISIBLE);
        } else {
            this.selectedRecycler.setVisibility(View.VISIBLE);
        }
        // Picks are laid out in one horizontal row.
        this.selectedRecycler.setLayoutManager(new LinearLayoutManager(getAppContext(), RecyclerView.HORIZONTAL, false));
        this.selectedRecycler.setAdapter(this.selectedAdapter);
        this.selectedRecycler.setItemAnimator(new DefaultItemAnimator());

        // Restores earlier picks kept in Config.photo: the strip shows that list, the count starts
        // at its size, and Config.imageList is rebuilt from it in the same order.
        if (MyApplication.permissionGranted) {
            topLayout.setVisibility(View.VISIBLE);
            selectedAdapter.items = Config.photo;
            selectedAdapter.notifyDataSetChanged();
            selectedCount = Config.photo.size();
            countText.setText(String.valueOf(selectedCount));
            Config.imageList.clear();
            for (int i = 0; i < Config.photo.size(); i++) {
                Photo photo = new Photo();
                photo.setPath(Config.photo.get(i).getPath());
                // Ids are the list indices 0 to n-1, not the photos' own ids.
                photo.setId(i);
                pickerAdapter.addPhoto(photo);
                pickerAdapter.notifyItemChanged(i);
                selectedAdapter.notifyDataSetChanged();
                Image image = new Image();
                image.setId(i);
                image.setPath(Config.photo.get(i).getPath());
                imageList.add(image);
                Config.imageList.add(image);
                updateCountText();
            }
            selectedRecycler.setVisibility(View.VISIBLE);
        }
        // Removal works by index, so position i must mean the same photo in every mirrored list. A
        // failure partway is swallowed and leaves the earlier removals done.
        this.selectedAdapter.removeListener = new ItemRemoveListener() {
            @Override
            public void onItemRemove(int i, MultiSelectedPhoto multiSelectedPhoto) {
                try {
                    PickerAdapterBase pickerAdapterBase = pickerAdapter;
                    // The photo is marked through del while it is still in the list; after
                    // remove(i), that index points at the next photo.
                    pickerAdapterBase.selected.get(i).getPhoto().del();
                    pickerAdapterBase.selected.remove(i);
                    if (MyApplication.permissionGranted) {
                        app.removeImage(i);
                        Config.photo.remove(i);
                        imageList.remove(i);
                        Config.imageList.remove(i);
                    } else {
                        app.removeImage(i);
                    }
                    pickerAdapter.notifyDataSetChanged();
                    selectedAdapter.notifyDataSetChanged();
                    // updateCountText runs before the decrement, so the count label is written
                    // again afterwards with the lowered value.
                    updateCountText();
                    selectedCount--;
                    doneButton.setText("Next");
                    countText.setText(String.valueOf(selectedCount));
                } catch (Exception ignored) {
                    
                }
            }
        };
        this.selectedAdapter.selectListener = new SelectionChangeListener() {
        };
        this.selectedAdapter.longClickListener = new ItemLongClickListener() {
        };
        ClickAnimator clearAnimator = ClickAnimator.attach(clearButton);
        clearAnimator.setScale(1, 8.0F);
        // The clear button runs the same full clear as the random button.
        clearAnimator.setOnClickListener(view -> clearSelection(ImageGalleryFragment.this));

        if (MyApplication.permissionGranted) {
            // The clear and Next controls are shown whenever the selected image list exists, even
            // when it is empty.
            if (app.selectedImages != null) {
                clearButton.setVisibility(View.VISIBLE);
                doneLayout.setVisibility(View.VISIBLE);
            }
        }
        return rootView;
    }

    /**
     * Lowers selectedCount by one, resets the picker, sets each strip photo's selected times to 0,
     * and empties the strip's list. That list may be the picker's selected list or Config.photo,
     * depending on which one the strip currently shows.
     */
    private static void clearImages(ImageGalleryFragment mGalleryFragment) {
        mGalleryFragment.selectedCount--;
        PhotoPickerAdapter pickerAdapter = mGalleryFragment.pickerAdapter;
        pickerAdapter.reset();
        SelectedAdapter selectedAdapter = mGalleryFragment.selectedAdapter;
        List<MultiSelectedPhoto> arrayList = selectedAdapter.items;
        int i = 0;
        // Walks every index of the strip's list once; size is fixed at the start and never
        // changes.
        for (int size = arrayList.size(); i < size; size = size) {
            ((MultiSelectedPhoto) selectedAdapter.items.get(i)).getPhoto().setSelectedTimes(0);
            i++;
        }
        selectedAdapter.items.clear();
    }

    /**
     * Builds a new bottom sheet on each call with the given message and a button that only
     * dismisses it.
     */
    public void showMemoryAlert(String str) {
        View view = getLayoutInflater().inflate(R.layout.dialog_memory_alert, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getHostActivity(), R.style.MyBottomSheetDialogTheme);
        dialog.setContentView(view);

        ((TextView) dialog.findViewById(R.id.text_dialog)).setText(str);
        ((Button) dialog.findViewById(R.id.btn_dialog)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @SuppressLint("StringFormatMatches")
    public void updateCountText() {
        doneButton.setText("Next");
        countText.setText(String.valueOf(selectedCount));
    }
}

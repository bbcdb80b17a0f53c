/*
 * Maps the app's data-binding layouts to the binding classes that wrap them. It answers the two
 * lookups the data binding library makes: from a layout resource id to a new binding for an
 * inflated view, and from a root view's tag back to that layout id. Both tables are filled once,
 * in the static block, through add, which keeps them in step by giving each layout one factory
 * entry and one tag entry.
 */
package gxry.hzgs.iasdg;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import flc.ast.databinding.*;

/**
 * The app's binding mapper: each bound layout with its root tag and the binding that maps it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Matches the two-argument constructors of the generated binding classes, so each class can be
     * registered as a constructor reference.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Static initializers run in source order, so these two maps must be declared above the static
     * block that fills them; otherwise add would meet null maps.
     */
    private static final Map<Integer, Factory> BINDINGS = new HashMap<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    static {
        add(R.layout.activity_choose_pic, "activity_choose_pic", ActivityChoosePicBindingImpl::new);
        add(R.layout.activity_cutout, "activity_cutout", ActivityCutoutBindingImpl::new);
        add(R.layout.activity_home, "activity_home", ActivityHomeBindingImpl::new);
        add(R.layout.activity_i_d_photo, "activity_i_d_photo", ActivityIDPhotoBindingImpl::new);
        add(R.layout.activity_long_merge, "activity_long_merge", ActivityLongMergeBindingImpl::new);
        add(R.layout.activity_pic_adjust, "activity_pic_adjust", ActivityPicAdjustBindingImpl::new);
        add(R.layout.activity_pic_background, "activity_pic_background", ActivityPicBackgroundBindingImpl::new);
        add(R.layout.activity_pic_filter, "activity_pic_filter", ActivityPicFilterBindingImpl::new);
        add(R.layout.activity_pic_font, "activity_pic_font", ActivityPicFontBindingImpl::new);
        add(R.layout.activity_pic_tailor, "activity_pic_tailor", ActivityPicTailorBindingImpl::new);
        add(R.layout.activity_record_detail, "activity_record_detail", ActivityRecordDetailBindingImpl::new);
        add(R.layout.activity_twelve_grid, "activity_twelve_grid", ActivityTwelveGridBindingImpl::new);
        add(R.layout.activity_twelve_grid_detail, "activity_twelve_grid_detail", ActivityTwelveGridDetailBindingImpl::new);
        add(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
        add(R.layout.fragment_picture, "fragment_picture", FragmentPictureBindingImpl::new);
        add(R.layout.fragment_record, "fragment_record", FragmentRecordBindingImpl::new);
        add(R.layout.item_background_color, "item_background_color", ItemBackgroundColorBindingImpl::new);
        add(R.layout.item_bg_style, "item_bg_style", ItemBgStyleBindingImpl::new);
        add(R.layout.item_clothes, "item_clothes", ItemClothesBindingImpl::new);
        add(R.layout.item_color_style, "item_color_style", ItemColorStyleBindingImpl::new);
        add(R.layout.item_photo_list, "item_photo_list", ItemPhotoListBindingImpl::new);
        add(R.layout.item_record_style, "item_record_style", ItemRecordStyleBindingImpl::new);
        add(R.layout.item_top_part, "item_top_part", ItemTopPartBindingImpl::new);
        add(R.layout.item_twelve_list, "item_twelve_list", ItemTwelveListBindingImpl::new);
    }

    private static void add(int layoutId, String name, Factory factory) {
        BINDINGS.put(layoutId, factory);
        // The key is the tag data binding puts on a layout's root view, e.g.
        // "layout/activity_home_0" for activity_home. A second add for the same layout would
        // overwrite both entries.
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id yields null rather than an exception, so callers get no
        // binding for layouts outside this table.
        Factory factory = BINDINGS.get(layoutId);
        return factory == null ? null : factory.create(component, view);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = TAGS.get(tag);
        // Unknown tags map to 0, which is not a valid resource id.
        return layoutId == null ? 0 : layoutId;
    }
}

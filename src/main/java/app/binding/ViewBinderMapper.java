/*
 * Maps data-binding layout resource ids to their binding classes for the data binding runtime. A
 * static table turns each of seventeen R.layout ids into a small internal number. getDataBinder
 * looks that number up, checks that the root view carries the expected layout tag and then builds
 * the matching binding. Layouts not in the table yield null, and collectDependencies adds the
 * library's base adapters mapper to the set the runtime consults.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.R;

import app.binding2.FidBinding;
import app.binding2.FullBoardBinding;
import app.binding2.ChangeBangBinding;
import app.binding2.BoardNumberBinding;
import app.binding2.CircleRunningWheelBinding;
import app.binding2.DetailChangerBinding;
import app.binding2.FbNativeAdBinding;
import app.binding2.HoanThanhQuayBinding;
import app.binding2.EleWallBinding;
import app.binding2.HomeMenuStartBinding;
import app.binding2.InDetailBottomBinding;
import app.binding2.AllPhotosListBinding;
import app.binding2.SeeMoreDetailBinding;
import app.binding2.TermsBinding;
import app.binding2.SettingsBinding;
import app.binding2.LoadingBinding;
import app.binding2.NativeAdBinding;

import java.util.ArrayList;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 17; they start at 1 because the lookup table returns 0
   * for an unknown id, and getDataBinder treats 0 as not handled here.
   */
  private static final int LAYOUT_AMNTVIEWMAIN = 1;

  private static final int LAYOUT_BANGFULLACTIVITY = 2;

  private static final int LAYOUT_BANGTOPACTIVITY = 3;

  private static final int LAYOUT_BOARDNUMACTIVITY = 4;

  private static final int LAYOUT_CIRCLEWHEELRUNNING = 5;

  private static final int LAYOUT_DETAILPHOTOSETUP = 6;

  private static final int LAYOUT_FIRMAXMORESETTING = 7;

  private static final int LAYOUT_FIRSTSHOWINGACTIVITY = 8;

  private static final int LAYOUT_HOANTHANHWHEEL = 9;

  private static final int LAYOUT_HOMEALOKFIREMAIN = 10;

  private static final int LAYOUT_INDETAILBOTTOMACTIVITY = 11;

  private static final int LAYOUT_LISTVXPHOTOS = 12;

  private static final int LAYOUT_MOREDETAILACTIVITY = 13;

  private static final int LAYOUT_OLDERDETECHHELP = 14;

  private static final int LAYOUT_ROWWALLNORMAL = 15;

  private static final int LAYOUT_TERMOURREADING = 16;

  private static final int LAYOUT_WORKCHOICEMAIN = 17;

  /**
   * Sized for the seventeen entries put in the static block; being static, it is filled once when
   * the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each entry pairs a resource id with its internal number, e.g. R.layout.row_wall_normal maps
    // to 15; a number put here without a case in the getDataBinder switch falls through to the
    // null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amnt_view_main, LAYOUT_AMNTVIEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bang_full_activity, LAYOUT_BANGFULLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bang_top_activity, LAYOUT_BANGTOPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.board_num_activity, LAYOUT_BOARDNUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_wheel_running, LAYOUT_CIRCLEWHEELRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_photo_setup, LAYOUT_DETAILPHOTOSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.firmax_more_setting, LAYOUT_FIRMAXMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_showing_activity, LAYOUT_FIRSTSHOWINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hoan_thanh_wheel, LAYOUT_HOANTHANHWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homealok_fire_main, LAYOUT_HOMEALOKFIREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_detail_bottom_activity, LAYOUT_INDETAILBOTTOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_vx_photos, LAYOUT_LISTVXPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_detail_activity, LAYOUT_MOREDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.older_detech_help, LAYOUT_OLDERDETECHHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wall_normal, LAYOUT_ROWWALLNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.term_our_reading, LAYOUT_TERMOURREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_choice_main, LAYOUT_WORKCHOICEMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    
    // Handed to the runtime as a dependency so that mappings this class lacks can be looked up in
    // the data binding library's base adapters mapper.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Builds the binding for a single-root layout: the resource id becomes an internal number, the
   * root view's tag is checked, and one case creates the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id absent from the table gives
    // 0, skips the switch and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The data binding tooling tags each bound layout's root view with its layout name; an
      // untagged view cannot be matched, so this throws instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: for R.layout.row_wall_normal the table gives 15, the tag must equal
      // layout/row_wall_normal_0, and the result is an EleWallBinding; any other tag value throws
      // IllegalArgumentException with that tag in the message.
      switch(localizedLayoutId) {
        // Binding classes are paired with layouts by this switch, not by name: amnt_view_main
        // builds NativeAdBinding, while work_choice_main builds FbNativeAdBinding.
        case  LAYOUT_AMNTVIEWMAIN: {
          if ("layout/amnt_view_main_0".equals(tag)) {
            return new NativeAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for amnt_view_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BANGFULLACTIVITY: {
          if ("layout/bang_full_activity_0".equals(tag)) {
            return new FullBoardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bang_full_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BANGTOPACTIVITY: {
          if ("layout/bang_top_activity_0".equals(tag)) {
            return new ChangeBangBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bang_top_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDNUMACTIVITY: {
          if ("layout/board_num_activity_0".equals(tag)) {
            return new BoardNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for board_num_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEWHEELRUNNING: {
          if ("layout/circle_wheel_running_0".equals(tag)) {
            return new CircleRunningWheelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for circle_wheel_running is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILPHOTOSETUP: {
          if ("layout/detail_photo_setup_0".equals(tag)) {
            return new DetailChangerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_photo_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRMAXMORESETTING: {
          if ("layout/firmax_more_setting_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for firmax_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTSHOWINGACTIVITY: {
          if ("layout/first_showing_activity_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for first_showing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOANTHANHWHEEL: {
          if ("layout/hoan_thanh_wheel_0".equals(tag)) {
            return new HoanThanhQuayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hoan_thanh_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEALOKFIREMAIN: {
          if ("layout/homealok_fire_main_0".equals(tag)) {
            return new HomeMenuStartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for homealok_fire_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INDETAILBOTTOMACTIVITY: {
          if ("layout/in_detail_bottom_activity_0".equals(tag)) {
            return new InDetailBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for in_detail_bottom_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVXPHOTOS: {
          if ("layout/list_vx_photos_0".equals(tag)) {
            return new AllPhotosListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_vx_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREDETAILACTIVITY: {
          if ("layout/more_detail_activity_0".equals(tag)) {
            return new SeeMoreDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for more_detail_activity is invalid. Received: " + tag);
        }
        // older_detech_help builds FidBinding; as in every case, the check is an exact string
        // match, so a tag that differs in case or suffix throws.
        case  LAYOUT_OLDERDETECHHELP: {
          if ("layout/older_detech_help_0".equals(tag)) {
            return new FidBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for older_detech_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWALLNORMAL: {
          if ("layout/row_wall_normal_0".equals(tag)) {
            return new EleWallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_wall_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMOURREADING: {
          if ("layout/term_our_reading_0".equals(tag)) {
            return new TermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for term_our_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKCHOICEMAIN: {
          if ("layout/work_choice_main_0".equals(tag)) {
            return new FbNativeAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for work_choice_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, since every known number either returns
    // or throws inside its case.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null for a null or
   * empty array; for a known layout it checks only the first view's tag, throwing if it is
   * missing, and otherwise still returns null because no case here builds a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule as in the single-view overload applies here: 0 means the layout is not in this
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

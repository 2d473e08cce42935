package com.welrator.boysskins;

import app.skins.StringConcatHelper;

import app.binding.ActionItemBindingImpl;
import app.binding.ActivityAiBinding;
import app.binding.ActivityAiLandBinding;
import app.binding.ActivityCommunityBinding;
import app.binding.ActivityHelpPackBinding;
/* FEEDS-LATER: bindings of layouts whose screens, or whose landscape variants, are not in the build
import app.binding.ActivitySingleSkinLandBinding;
*/
import app.binding.ActivityNorvaTraBinding;
import app.binding.AppBarBannerBinding;
import app.binding.AppBarTextBinding;
import app.binding.BottomDialogSaveSkinBinding;
/* FEEDS-LATER: bindings of layouts whose screens, or whose landscape variants, are not in the build
import app.binding.BottomSheetBinding;
import app.binding.BottomSheetPromptsHistoryBinding;
*/
import app.binding.ButtonProgressBinding;
import app.binding.CustomNativeAdBinding;
/* FEEDS-LATER: bindings of layouts whose screens, or whose landscape variants, are not in the build
import app.binding.CustomNativeAdLandBinding;
import app.binding.DialogAddMySkinBinding;
*/
import app.binding.DialogAddNorvatraBinding;
/* FEEDS-LATER: bindings of layouts whose screens, or whose landscape variants, are not in the build
import app.binding.DialogCheckAgeBinding;
*/
import app.binding.DemoDialogBinding;
/* FEEDS-LATER: bindings of layouts whose screens, or whose landscape variants, are not in the build
import app.binding.DialogEditBinding;
import app.binding.DialogShareSkinBinding;
import app.binding.DialogUploadRulesBinding;
*/
import app.binding.FragmentCommunityBinding;
/* FEEDS-LATER: bindings of layouts whose screens, or whose landscape variants, are not in the build
import app.binding.FragmentFavoriteBinding;
import app.binding.FragmentHomeBinding;
*/
import app.binding.FragmentMySkinsBinding;
import app.binding.FragmentOtherBinding2;
import app.binding.ImageBindingImpl;
/* FEEDS-LATER: bindings of layouts whose screens, or whose landscape variants, are not in the build
import app.binding.ItemDetailBindingImpl;
*/
import app.binding.MainBindingImpl;
/* FEEDS-LATER: bindings of layouts whose screens, or whose landscape variants, are not in the build
import app.binding.Rv3dPickItemStatBinding;
import app.binding.RvPickItemBinding;
import app.binding.RvPickItemStatBinding;
import app.binding.RvPromptViewBinding;
import app.binding.RvSkinItemBinding;
import app.binding.RvSkinItemStatBinding;
*/
import app.binding.RvNorvatraItemBinding;
import app.binding.SearchListBinding;
import app.binding.SkinDetailBinding;
/* FEEDS-LATER: bindings of layouts whose screens, or whose landscape variants, are not in the build
import app.binding.SkinItemBinding;
*/
import app.binding.SkinPreviewBinding;
import app.binding.SkinPreviewLinearBinding;
import app.binding.SkinViewerAltBindingImpl;
import app.binding.SkinViewerBindingImpl;
import app.binding.SpinnerPackItemBinding;
import app.binding.SpinnerPackItemDropdownBinding;
import app.binding.TabPagerBinding;
import app.binding.WebCardBinding;

import app.databinding.DataBindingBase;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a binding object from the int passed as layoutId plus the root view's tag string. The
 * int selects a case, and the exact tag string selects the class within that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Holds 45 entries, each mapping a key to an index from 1 to 45. Every stored index must have a
    * matching case in getDataBinder, so a new entry needs both a put here and a new case there.
    */
   public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(45);

   static {
      // Keys are not contiguous: 2131492902 is followed by 2131492906, and 2131492950 by
      // 2131493054. The index therefore cannot be computed by subtracting a base; 2131492906, for
      // example, maps to 12.
      LAYOUT_ID_LOOKUP.put(2131492892, 1);
      LAYOUT_ID_LOOKUP.put(2131492893, 2);
      LAYOUT_ID_LOOKUP.put(2131492894, 3);
      LAYOUT_ID_LOOKUP.put(2131492895, 4);
      LAYOUT_ID_LOOKUP.put(2131492896, 5);
      LAYOUT_ID_LOOKUP.put(2131492897, 6);
      LAYOUT_ID_LOOKUP.put(2131492898, 7);
      LAYOUT_ID_LOOKUP.put(2131492899, 8);
      LAYOUT_ID_LOOKUP.put(2131492900, 9);
      LAYOUT_ID_LOOKUP.put(2131492901, 10);
      LAYOUT_ID_LOOKUP.put(2131492902, 11);
      LAYOUT_ID_LOOKUP.put(2131492906, 12);
      LAYOUT_ID_LOOKUP.put(2131492907, 13);
      LAYOUT_ID_LOOKUP.put(2131492908, 14);
      LAYOUT_ID_LOOKUP.put(2131492913, 15);
      LAYOUT_ID_LOOKUP.put(2131492931, 16);
      LAYOUT_ID_LOOKUP.put(2131492932, 17);
      LAYOUT_ID_LOOKUP.put(2131492933, 18);
      LAYOUT_ID_LOOKUP.put(2131492934, 19);
      LAYOUT_ID_LOOKUP.put(2131492935, 20);
      LAYOUT_ID_LOOKUP.put(2131492936, 21);
      LAYOUT_ID_LOOKUP.put(2131492937, 22);
      LAYOUT_ID_LOOKUP.put(2131492939, 23);
      LAYOUT_ID_LOOKUP.put(2131492940, 24);
      LAYOUT_ID_LOOKUP.put(2131492941, 25);
      LAYOUT_ID_LOOKUP.put(2131492942, 26);
      LAYOUT_ID_LOOKUP.put(2131492943, 27);
      LAYOUT_ID_LOOKUP.put(2131492944, 28);
      LAYOUT_ID_LOOKUP.put(2131492945, 29);
      LAYOUT_ID_LOOKUP.put(2131492946, 30);
      LAYOUT_ID_LOOKUP.put(2131492950, 31);
      LAYOUT_ID_LOOKUP.put(2131493054, 32);
      LAYOUT_ID_LOOKUP.put(2131493055, 33);
      LAYOUT_ID_LOOKUP.put(2131493056, 34);
      LAYOUT_ID_LOOKUP.put(2131493057, 35);
      LAYOUT_ID_LOOKUP.put(2131493058, 36);
      LAYOUT_ID_LOOKUP.put(2131493059, 37);
      LAYOUT_ID_LOOKUP.put(2131493060, 38);
      LAYOUT_ID_LOOKUP.put(2131493061, 39);
      LAYOUT_ID_LOOKUP.put(2131493062, 40);
      LAYOUT_ID_LOOKUP.put(2131493063, 41);
      LAYOUT_ID_LOOKUP.put(2131493064, 42);
      LAYOUT_ID_LOOKUP.put(2131493065, 43);
      LAYOUT_ID_LOOKUP.put(2131493069, 44);
      LAYOUT_ID_LOOKUP.put(2131493070, 45);
   }

   /**
    * Returns exactly one extra mapper, the base adapters mapper, so the list is sized for one
    * element.
    */
   @Override
   public final List collectDependencies() {
      ArrayList list = new ArrayList(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }

   /**
    * Returns null when the key is absent. Throws RuntimeException when the key is known but the
    * view has no tag. Throws IllegalArgumentException when the tag matches none of the strings for
    * that case. A null view throws NullPointerException at getTag for any known key.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, and no stored index is 0 or negative, so
      // the test below catches only absent keys.
      int bindingIndex = LAYOUT_ID_LOOKUP.get(layoutId);
      if (bindingIndex <= 0) {
         return null;
      } else {
         // The tag is read only after the key check, so an unknown key with an untagged view
         // yields null rather than an exception.
         Object tag = view.getTag();
         if (tag != null) {
            switch (bindingIndex) {
               case 1:
                  // Comparison is by equals on the exact string, so a non-String tag, or one
                  // differing in folder or suffix, falls through to the throw. The landscape and
                  // default variants produce different classes, and their checking order does not
                  // matter because the strings differ.
                  if ("layout-land/activity_ai_0".equals(tag)) {
                     return new ActivityAiLandBinding(view);
                  }

                  if ("layout/activity_ai_0".equals(tag)) {
                     return new ActivityAiBinding(view);
                  }

                  // The message includes the received tag, so the failing layout can be identified
                  // from it.
                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_ai is invalid. Received: "));
               case 2:
                  if ("layout/activity_community_0".equals(tag)) {
                     return new ActivityCommunityBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_community is invalid. Received: "));
               case 3:
                  if ("layout/activity_help_pack_0".equals(tag)) {
                     return new ActivityHelpPackBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_help_pack is invalid. Received: "));
               case 4:
                  if ("layout/activity_help_skin_0".equals(tag)) {
                     // The class chosen here does not follow the layout name in the tag; only the
                     // tag string decides, so renaming either side breaks the pairing.
                     return new AppBarTextBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_help_skin is invalid. Received: "));
               case 5:
                  if ("layout/activity_pick_skin_0".equals(tag)) {
                     return new AppBarBannerBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_pick_skin is invalid. Received: "));
               case 6:
                  if ("layout/activity_privacy_0".equals(tag)) {
                     return new WebCardBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_privacy is invalid. Received: "));
               case 7:
                  if ("layout/activity_search_0".equals(tag)) {
                     return new SearchListBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_search is invalid. Received: "));
/* FEEDS-LATER: waits for ActivitySingleSkinLandBinding (its screen or landscape layout is not in the build)
               case 8:
                  if ("layout/activity_single_skin_0".equals(tag)) {
                     return new SkinDetailBinding(view);
                  }

                  if ("layout-land/activity_single_skin_0".equals(tag)) {
                     return new ActivitySingleSkinLandBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_single_skin is invalid. Received: "));
*/
               case 9:
                  if ("layout/activity_skin_pack_0".equals(tag)) {
                     return new ActivityNorvaTraBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_skin_pack is invalid. Received: "));
               case 10:
                  if ("layout/activity_skin_view_gl_0".equals(tag)) {
                     return new SkinViewerBindingImpl(view);
                  }

                  if ("layout-land/activity_skin_view_gl_0".equals(tag)) {
                     return new SkinViewerAltBindingImpl(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_skin_view_gl is invalid. Received: "));
               case 11:
                  if ("layout/activity_ui_0".equals(tag)) {
                     return new MainBindingImpl(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for activity_ui is invalid. Received: "));
               case 12:
                  if ("layout/bottom_dialog_save_skin_0".equals(tag)) {
                     return new BottomDialogSaveSkinBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for bottom_dialog_save_skin is invalid. Received: "));
/* FEEDS-LATER: waits for BottomSheetBinding (its screen or landscape layout is not in the build)
               case 13:
                  if ("layout/bottom_sheet_0".equals(tag)) {
                     return new BottomSheetBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for bottom_sheet is invalid. Received: "));
*/
/* FEEDS-LATER: waits for BottomSheetPromptsHistoryBinding (absent; history.PromptsHistorySheet inflates the layout itself)
               case 14:
                  if ("layout/bottom_sheet_prompts_history_0".equals(tag)) {
                     return new BottomSheetPromptsHistoryBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for bottom_sheet_prompts_history is invalid. Received: "));
*/
/* FEEDS-LATER: waits for CustomNativeAdLandBinding (its screen or landscape layout is not in the build)
               case 15:
                  if ("layout-land/custom_native_ad_0".equals(tag)) {
                     return new CustomNativeAdLandBinding(view);
                  }

                  if ("layout/custom_native_ad_0".equals(tag)) {
                     return new CustomNativeAdBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for custom_native_ad is invalid. Received: "));
*/
/* FEEDS-LATER: DialogAddMySkinBinding is the abstract base here: SkinDialog makes DialogAddMySkinBindingImpl itself
               case 16:
                  if ("layout/dialog_add_my_skin_0".equals(tag)) {
                     return new DialogAddMySkinBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for dialog_add_my_skin is invalid. Received: "));
*/
               case 17:
                  if ("layout/dialog_add_norvatra_0".equals(tag)) {
                     return new DialogAddNorvatraBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for dialog_add_norvatra is invalid. Received: "));
/* FEEDS-LATER: waits for DialogCheckAgeBinding (its screen or landscape layout is not in the build)
               case 18:
                  if ("layout/dialog_check_age_0".equals(tag)) {
                     return new DialogCheckAgeBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for dialog_check_age is invalid. Received: "));
*/
               case 19:
                  if ("layout/dialog_demo_mode_0".equals(tag)) {
                     return new DemoDialogBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for dialog_demo_mode is invalid. Received: "));
/* FEEDS-LATER: DialogEditBinding is the abstract base here: SkinEditDialog2 makes DialogEditBindingImpl itself
               case 20:
                  if ("layout/dialog_edit_0".equals(tag)) {
                     return new DialogEditBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for dialog_edit is invalid. Received: "));
*/
/* FEEDS-LATER: DialogShareSkinBinding is this case's name for the share dialog's binding, which SaveSkinDialog makes itself (SaveSkinDialogBindingImpl)
               case 21:
                  if ("layout/dialog_share_skin_0".equals(tag)) {
                     return new DialogShareSkinBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for dialog_share_skin is invalid. Received: "));
*/
/* FEEDS-LATER: waits for DialogUploadRulesBinding (its screen or landscape layout is not in the build)
               case 22:
                  if ("layout/dialog_upload_rules_0".equals(tag)) {
                     return new DialogUploadRulesBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for dialog_upload_rules is invalid. Received: "));
*/
               case 23:
                  if ("layout/fragment_community_0".equals(tag)) {
                     return new FragmentCommunityBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for fragment_community is invalid. Received: "));
/* FEEDS-LATER: waits for FragmentFavoriteBinding (its screen or landscape layout is not in the build)
               case 24:
                  if ("layout/fragment_favorite_0".equals(tag)) {
                     return new FragmentFavoriteBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for fragment_favorite is invalid. Received: "));
*/
/* FEEDS-LATER: waits for FragmentHomeBinding (its screen or landscape layout is not in the build)
               case 25:
                  if ("layout/fragment_home_0".equals(tag)) {
                     return new FragmentHomeBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for fragment_home is invalid. Received: "));
*/
               case 26:
                  if ("layout/fragment_myskins_0".equals(tag)) {
                     return new FragmentMySkinsBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for fragment_myskins is invalid. Received: "));
               case 27:
                  if ("layout/fragment_other_0".equals(tag)) {
                     return new FragmentOtherBinding2(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for fragment_other is invalid. Received: "));
               case 28:
                  if ("layout/fragment_pick_skin_0".equals(tag)) {
                     return new SkinPreviewBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for fragment_pick_skin is invalid. Received: "));
               case 29:
                  if ("layout/fragment_skin_packs_list_0".equals(tag)) {
                     return new SkinPreviewLinearBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for fragment_skin_packs_list is invalid. Received: "));
               case 30:
                  if ("layout/fragment_view_pager_box_0".equals(tag)) {
                     return new TabPagerBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for fragment_view_pager_box is invalid. Received: "));
               case 31:
                  if ("layout/item_footer_0".equals(tag)) {
                     return new ButtonProgressBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for item_footer is invalid. Received: "));
/* FEEDS-LATER: waits for SkinItemBinding (its screen or landscape layout is not in the build)
               case 32:
                  if ("layout/rv_3d_pick_item_0".equals(tag)) {
                     return new SkinItemBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_3d_pick_item is invalid. Received: "));
*/
/* FEEDS-LATER: waits for Rv3dPickItemStatBinding (its screen or landscape layout is not in the build)
               case 33:
                  if ("layout/rv_3d_pick_item_stat_0".equals(tag)) {
                     return new Rv3dPickItemStatBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_3d_pick_item_stat is invalid. Received: "));
*/
               case 34:
                  if ("layout/rv_3d_skin_item_0".equals(tag)) {
                     return new ActionItemBindingImpl(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_3d_skin_item is invalid. Received: "));
/* FEEDS-LATER: waits for ItemDetailBindingImpl (its screen or landscape layout is not in the build)
               case 35:
                  if ("layout/rv_3d_skin_item_stat_0".equals(tag)) {
                     return new ItemDetailBindingImpl(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_3d_skin_item_stat is invalid. Received: "));
*/
               case 36:
                  if ("layout/rv_ai_variant_view_0".equals(tag)) {
                     return new ImageBindingImpl(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_ai_variant_view is invalid. Received: "));
/* FEEDS-LATER: waits for RvPickItemBinding (its screen or landscape layout is not in the build)
               case 37:
                  if ("layout/rv_pick_item_0".equals(tag)) {
                     return new RvPickItemBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_pick_item is invalid. Received: "));
*/
/* FEEDS-LATER: waits for RvPickItemStatBinding (its screen or landscape layout is not in the build)
               case 38:
                  if ("layout/rv_pick_item_stat_0".equals(tag)) {
                     return new RvPickItemStatBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_pick_item_stat is invalid. Received: "));
*/
/* FEEDS-LATER: waits for RvPromptViewBinding (absent; the AI studio's prompt list, ai/ui/SkinListAdapter, inflates its rows itself)
               case 39:
                  if ("layout/rv_prompt_header_view_0".equals(tag)) {
                     return new RvPromptViewBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_prompt_header_view is invalid. Received: "));
*/
/* FEEDS-LATER: waits for RvPromptViewBinding (absent; the AI studio's prompt list, ai/ui/SkinListAdapter, inflates its rows itself)
               case 40:
                  if ("layout/rv_prompt_view_0".equals(tag)) {
                     // Unlike the other cases, this binding is built inline. mapBindings runs
                     // first, and the TextView at index 0 of its result is passed to the
                     // constructor together with the final 1.
                     RvPromptViewBinding promptBinding = new RvPromptViewBinding(view, (TextView) DataBindingBase.mapBindings(view, 1, null)[0], 1);
                     // dirtyFlags is first set to -1, with all bits on, and is overwritten with 1
                     // inside the synchronized block before executeBindings runs.
                     promptBinding.dirtyFlags = -1L;
                     promptBinding.label.setTag(null);
                     // Keyed tags are stored apart from the plain tag, so the
                     // "layout/rv_prompt_view_0" string read above stays in place.
                     view.setTag(2131296491, promptBinding);
                     // Mark the binding dirty, then bind it.
                     synchronized (promptBinding) {
                        // Written under the binding's own monitor, so the value is visible to any
                        // thread that synchronizes on the same object.
                        promptBinding.dirtyFlags = 1L;
                     }
                     // Runs the first bind immediately, so the caller receives a binding that has
                     // already executed once with flag 1.
                     promptBinding.executeBindings();
                     return promptBinding;
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_prompt_view is invalid. Received: "));
*/
/* FEEDS-LATER: waits for RvSkinItemBinding (its screen or landscape layout is not in the build)
               case 41:
                  if ("layout/rv_skin_item_0".equals(tag)) {
                     return new RvSkinItemBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_skin_item is invalid. Received: "));
*/
/* FEEDS-LATER: waits for RvSkinItemStatBinding (its screen or landscape layout is not in the build)
               case 42:
                  if ("layout/rv_skin_item_stat_0".equals(tag)) {
                     return new RvSkinItemStatBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_skin_item_stat is invalid. Received: "));
*/
               case 43:
                  if ("layout/rv_norvatra_item_0".equals(tag)) {
                     return new RvNorvatraItemBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for rv_norvatra_item is invalid. Received: "));
               case 44:
                  if ("layout/spinner_pack_item_0".equals(tag)) {
                     return new SpinnerPackItemBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for spinner_pack_item is invalid. Received: "));
               case 45:
                  if ("layout/spinner_pack_item_dropdown_0".equals(tag)) {
                     return new SpinnerPackItemDropdownBinding(view);
                  }

                  throw new IllegalArgumentException(StringConcatHelper.concat(tag, "The tag for spinner_pack_item_dropdown is invalid. Received: "));
               // Unreachable for stored indices, which all fall in 1 to 45; any other value yields
               // null.
               default:
                  return null;
            }
         } else {
            // Only reached for keys present in the lookup.
            throw new RuntimeException("view must have a tag");
         }
      }
   }

   /**
    * Never returns a binding; at most it throws. An empty array returns null, a null array throws
    * NullPointerException at views.length, and only views[0] is checked for a tag.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The length test comes first, so views[0] is never read from an empty array.
      if (views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   /**
    * The layout id for a root tag such as "layout/activity_ui_0", for DataBindingUtil.bind(view),
    * which knows a view only by its tag: the AI studio's variant cards (rv_ai_variant_view, key
    * 2131493058 above). Other tags are only compared in getDataBinder, and 0 means unknown.
    */
   @Override
   public final int getLayoutId(String tag) {
      if ("layout/rv_ai_variant_view_0".equals(tag)) {
         return 2131493058;
      }
      return 0;
   }

   /**
    * The bindings are set through typed setters, so no variable name is kept for a BR id.
    */
   @Override
   public final String convertBrIdToString(int localId) {
      return null;
   }
}

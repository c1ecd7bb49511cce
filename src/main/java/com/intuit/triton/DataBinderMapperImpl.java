/*
 * Maps layout resources to their binding classes for the data binding runtime. A static table
 * turns each of 29 layout resource ids into a local case number from 1 to 29. getDataBinder uses
 * that number to pick a case, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding or throws if the tag differs. getLayoutId goes the other
 * way, from tag string to resource id, through a second table, and convertBrIdToString resolves
 * property ids through a third. Unknown ids yield null or 0 rather than an exception, so a caller
 * can try the mappers returned by collectDependencies.
 */
package com.intuit.triton;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.databinding.AddOverflowExtensionBindingImpl;
import com.intuit.triton.databinding.ChatTypingIndicatorFooterBindingImpl;
import com.intuit.triton.databinding.EmptyMessageScreenBindingImpl;
import com.intuit.triton.databinding.ErrorBindingImpl;
import com.intuit.triton.databinding.FooterTypingIndicatorBindingImpl;
import com.intuit.triton.databinding.FragementBankBindingImpl;
import com.intuit.triton.databinding.FragementEinBindingImpl;
import com.intuit.triton.databinding.FragementSsnBindingImpl;
import com.intuit.triton.databinding.FragmentChatBindingImpl;
import com.intuit.triton.databinding.FragmentCreditCardBindingImpl;
import com.intuit.triton.databinding.FragmentExtensionBottomSheetDialogBindingImpl;
import com.intuit.triton.databinding.FragmentExtensionFullScreenBindingImpl;
import com.intuit.triton.databinding.FragmentNinoBindingImpl;
import com.intuit.triton.databinding.FragmentSecureSendBindingImpl;
import com.intuit.triton.databinding.FragmentSinBindingImpl;
import com.intuit.triton.databinding.FragmentTfnBindingImpl;
import com.intuit.triton.databinding.FragmentUtrBindingImpl;
import com.intuit.triton.databinding.FragmentVatBindingImpl;
import com.intuit.triton.databinding.ItemExpertTransferRequestedBindingImpl;
import com.intuit.triton.databinding.ItemExtensionMessageBindingImpl;
import com.intuit.triton.databinding.ItemFrfMessageBindingImpl;
import com.intuit.triton.databinding.ItemLoadStateBindingImpl;
import com.intuit.triton.databinding.ItemMemberJoinedBindingImpl;
import com.intuit.triton.databinding.ItemMessageStatusBindingImpl;
import com.intuit.triton.databinding.ItemMessagesGroupHeaderBindingImpl;
import com.intuit.triton.databinding.ItemMyMessageBindingImpl;
import com.intuit.triton.databinding.ItemOtherMessageBindingImpl;
import com.intuit.triton.databinding.ItemSystemMessageBindingImpl;
import com.intuit.triton.databinding.MessageInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static and filled once at class initialisation, so an instance holds no state of
 * its own and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 means "not a layout of this mapper".
   */
  private static final int LAYOUT_ADDOVERFLOWEXTENSION = 1;

  private static final int LAYOUT_CHATTYPINGINDICATORFOOTER = 2;

  private static final int LAYOUT_EMPTYMESSAGESCREEN = 3;

  private static final int LAYOUT_ERROR = 4;

  private static final int LAYOUT_FOOTERTYPINGINDICATOR = 5;

  private static final int LAYOUT_FRAGEMENTBANK = 6;

  private static final int LAYOUT_FRAGEMENTEIN = 7;

  private static final int LAYOUT_FRAGEMENTSSN = 8;

  private static final int LAYOUT_FRAGMENTCHAT = 9;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 10;

  private static final int LAYOUT_FRAGMENTEXTENSIONBOTTOMSHEETDIALOG = 11;

  private static final int LAYOUT_FRAGMENTEXTENSIONFULLSCREEN = 12;

  private static final int LAYOUT_FRAGMENTNINO = 13;

  private static final int LAYOUT_FRAGMENTSECURESEND = 14;

  private static final int LAYOUT_FRAGMENTSIN = 15;

  private static final int LAYOUT_FRAGMENTTFN = 16;

  private static final int LAYOUT_FRAGMENTUTR = 17;

  private static final int LAYOUT_FRAGMENTVAT = 18;

  private static final int LAYOUT_ITEMEXPERTTRANSFERREQUESTED = 19;

  private static final int LAYOUT_ITEMEXTENSIONMESSAGE = 20;

  private static final int LAYOUT_ITEMFRFMESSAGE = 21;

  private static final int LAYOUT_ITEMLOADSTATE = 22;

  private static final int LAYOUT_ITEMMEMBERJOINED = 23;

  private static final int LAYOUT_ITEMMESSAGESTATUS = 24;

  private static final int LAYOUT_ITEMMESSAGESGROUPHEADER = 25;

  private static final int LAYOUT_ITEMMYMESSAGE = 26;

  private static final int LAYOUT_ITEMOTHERMESSAGE = 27;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 28;

  /**
   * This is the highest case number. A new layout needs a new constant, a put below, a switch case
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MESSAGEINPUT = 29;

  /**
   * Keyed by R.layout resource id and valued by the local case number. Only the two getDataBinder
   * overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one resource id with its case number. Two layouts sharing a case number would
    // send both to the same binding constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_overflow_extension, LAYOUT_ADDOVERFLOWEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_typing_indicator_footer, LAYOUT_CHATTYPINGINDICATORFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_message_screen, LAYOUT_EMPTYMESSAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error, LAYOUT_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_typing_indicator, LAYOUT_FOOTERTYPINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_bank, LAYOUT_FRAGEMENTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_ein, LAYOUT_FRAGEMENTEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_ssn, LAYOUT_FRAGEMENTSSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extension_bottom_sheet_dialog, LAYOUT_FRAGMENTEXTENSIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extension_full_screen, LAYOUT_FRAGMENTEXTENSIONFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nino, LAYOUT_FRAGMENTNINO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secure_send, LAYOUT_FRAGMENTSECURESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sin, LAYOUT_FRAGMENTSIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfn, LAYOUT_FRAGMENTTFN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_utr, LAYOUT_FRAGMENTUTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vat, LAYOUT_FRAGMENTVAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expert_transfer_requested, LAYOUT_ITEMEXPERTTRANSFERREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extension_message, LAYOUT_ITEMEXTENSIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frf_message, LAYOUT_ITEMFRFMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_state, LAYOUT_ITEMLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_joined, LAYOUT_ITEMMEMBERJOINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_status, LAYOUT_ITEMMESSAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages_group_header, LAYOUT_ITEMMESSAGESGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_message, LAYOUT_ITEMMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_message, LAYOUT_ITEMOTHERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_input, LAYOUT_MESSAGEINPUT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The component is passed
   * unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a case number, so R.layout.error becomes 4. An id not in the
    // table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids from other modules fall past this block to the final null without the view's tag being
    // read.
    if(localizedLayoutId > 0) {
      // The root view's tag is compared by string equality below, so only a String tag of exactly
      // the expected form can match.
      final Object tag = view.getTag();
      // A known layout with no tag throws instead of returning null, because a null result here
      // could not be told apart from an unknown layout id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so a matched case number never reaches
      // the final return.
      switch(localizedLayoutId) {
        // The case labels are the LAYOUT_ constants, so reordering the puts above does not change
        // which binding gets built.
        case  LAYOUT_ADDOVERFLOWEXTENSION: {
          // Only the _0 form of each tag is accepted; a tag such as
          // layout-land/add_overflow_extension_0 falls through to the exception.
          if ("layout/add_overflow_extension_0".equals(tag)) {
            return new AddOverflowExtensionBindingImpl(component, view);
          }
          // The message includes the received tag so that a mismatch between the inflated layout
          // and the requested id can be traced.
          throw new IllegalArgumentException("The tag for add_overflow_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTYPINGINDICATORFOOTER: {
          if ("layout/chat_typing_indicator_footer_0".equals(tag)) {
            return new ChatTypingIndicatorFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_typing_indicator_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYMESSAGESCREEN: {
          if ("layout/empty_message_screen_0".equals(tag)) {
            return new EmptyMessageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_message_screen is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.error maps to 4, and a root tagged layout/error_0 yields a new
        // ErrorBindingImpl wrapping that view.
        case  LAYOUT_ERROR: {
          if ("layout/error_0".equals(tag)) {
            return new ErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERTYPINGINDICATOR: {
          if ("layout/footer_typing_indicator_0".equals(tag)) {
            return new FooterTypingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_typing_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTBANK: {
          if ("layout/fragement_bank_0".equals(tag)) {
            return new FragementBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTEIN: {
          if ("layout/fragement_ein_0".equals(tag)) {
            return new FragementEinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_ein is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTSSN: {
          if ("layout/fragement_ssn_0".equals(tag)) {
            return new FragementSsnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_ssn is invalid. Received: " + tag);
        }
        // Every case follows the same pattern. The string literal here and the InnerLayoutIdLookup
        // key for the same layout must stay identical, or getDataBinder and getLayoutId will
        // disagree about the tag.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARD: {
          if ("layout/fragment_credit_card_0".equals(tag)) {
            return new FragmentCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTENSIONBOTTOMSHEETDIALOG: {
          if ("layout/fragment_extension_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentExtensionBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extension_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTENSIONFULLSCREEN: {
          if ("layout/fragment_extension_full_screen_0".equals(tag)) {
            return new FragmentExtensionFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extension_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNINO: {
          if ("layout/fragment_nino_0".equals(tag)) {
            return new FragmentNinoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nino is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURESEND: {
          if ("layout/fragment_secure_send_0".equals(tag)) {
            return new FragmentSecureSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secure_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIN: {
          if ("layout/fragment_sin_0".equals(tag)) {
            return new FragmentSinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFN: {
          if ("layout/fragment_tfn_0".equals(tag)) {
            return new FragmentTfnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUTR: {
          if ("layout/fragment_utr_0".equals(tag)) {
            return new FragmentUtrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_utr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAT: {
          if ("layout/fragment_vat_0".equals(tag)) {
            return new FragmentVatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPERTTRANSFERREQUESTED: {
          if ("layout/item_expert_transfer_requested_0".equals(tag)) {
            return new ItemExpertTransferRequestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expert_transfer_requested is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTENSIONMESSAGE: {
          if ("layout/item_extension_message_0".equals(tag)) {
            return new ItemExtensionMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extension_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRFMESSAGE: {
          if ("layout/item_frf_message_0".equals(tag)) {
            return new ItemFrfMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frf_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADSTATE: {
          if ("layout/item_load_state_0".equals(tag)) {
            return new ItemLoadStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERJOINED: {
          if ("layout/item_member_joined_0".equals(tag)) {
            return new ItemMemberJoinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_joined is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESTATUS: {
          if ("layout/item_message_status_0".equals(tag)) {
            return new ItemMessageStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESGROUPHEADER: {
          if ("layout/item_messages_group_header_0".equals(tag)) {
            return new ItemMessagesGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_messages_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMESSAGE: {
          if ("layout/item_my_message_0".equals(tag)) {
            return new ItemMyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERMESSAGE: {
          if ("layout/item_other_message_0".equals(tag)) {
            return new ItemOtherMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMESSAGE: {
          if ("layout/item_system_message_0".equals(tag)) {
            return new ItemSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEINPUT: {
          if ("layout/message_input_0".equals(tag)) {
            return new MessageInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose inflation produces several root views; only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same case-number lookup as the single-view overload; unknown ids skip the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag checked here; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so any known layout with a tagged first view returns null. This
      // mapper's layouts are bound only through the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check by turning a root view tag string into its R.layout id, so
   * layout/fragment_chat_0 gives R.layout.fragment_chat.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" result, the same value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initialises InnerLayoutIdLookup, so its table is built only
    // when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is mapped to 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name through InnerBrLookup. Ids without an entry return null, so
   * 5 gives viewModel and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and property ids sit outside this class, so the binding
   * runtime can consult them for ids this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. A fresh list and fresh mapper instances are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from another package, listed alongside the library one.
    result.add(new com.intuit.singlehelpinteractivepanel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds its own numbering of property names, 0 to 5, used only by convertBrIdToString. As a
   * nested static class, it is initialised on the first access to sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Entries run in ascending id and alphabetical name order, with _all first at 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLastItem");
      sKeys.put(2, "item");
      sKeys.put(3, "jumpToPresentMode");
      sKeys.put(4, "messageType");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. Its keys are the same strings
   * the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings and values are boxed resource ids, so a missing key yields null
     * rather than 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each entry pairs a tag with the resource id of the layout it names. All 29 layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP also appear here.
      sKeys.put("layout/add_overflow_extension_0", R.layout.add_overflow_extension);
      sKeys.put("layout/chat_typing_indicator_footer_0", R.layout.chat_typing_indicator_footer);
      sKeys.put("layout/empty_message_screen_0", R.layout.empty_message_screen);
      sKeys.put("layout/error_0", R.layout.error);
      sKeys.put("layout/footer_typing_indicator_0", R.layout.footer_typing_indicator);
      sKeys.put("layout/fragement_bank_0", R.layout.fragement_bank);
      sKeys.put("layout/fragement_ein_0", R.layout.fragement_ein);
      sKeys.put("layout/fragement_ssn_0", R.layout.fragement_ssn);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_credit_card_0", R.layout.fragment_credit_card);
      sKeys.put("layout/fragment_extension_bottom_sheet_dialog_0", R.layout.fragment_extension_bottom_sheet_dialog);
      sKeys.put("layout/fragment_extension_full_screen_0", R.layout.fragment_extension_full_screen);
      sKeys.put("layout/fragment_nino_0", R.layout.fragment_nino);
      sKeys.put("layout/fragment_secure_send_0", R.layout.fragment_secure_send);
      sKeys.put("layout/fragment_sin_0", R.layout.fragment_sin);
      sKeys.put("layout/fragment_tfn_0", R.layout.fragment_tfn);
      sKeys.put("layout/fragment_utr_0", R.layout.fragment_utr);
      sKeys.put("layout/fragment_vat_0", R.layout.fragment_vat);
      sKeys.put("layout/item_expert_transfer_requested_0", R.layout.item_expert_transfer_requested);
      sKeys.put("layout/item_extension_message_0", R.layout.item_extension_message);
      sKeys.put("layout/item_frf_message_0", R.layout.item_frf_message);
      sKeys.put("layout/item_load_state_0", R.layout.item_load_state);
      sKeys.put("layout/item_member_joined_0", R.layout.item_member_joined);
      sKeys.put("layout/item_message_status_0", R.layout.item_message_status);
      sKeys.put("layout/item_messages_group_header_0", R.layout.item_messages_group_header);
      sKeys.put("layout/item_my_message_0", R.layout.item_my_message);
      sKeys.put("layout/item_other_message_0", R.layout.item_other_message);
      sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
      // This is the last of the 29 entries. A layout added to the switch but not here would still
      // bind, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/message_input_0", R.layout.message_input);
    }
  }
}

package com.intuit.turbotax.mobile.sharey;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static final int hide_to_bottom = -2147418112;

    public static final int sharey_slide_in_left = -2147418111;

    public static final int sharey_slide_in_right = -2147418110;

    public static final int sharey_slide_out_left = -2147418109;

    public static final int sharey_slide_out_right = -2147418108;

    public static final int show_from_bottom = -2147418107;
  }

  public static final class color {
    private color() {
    }

    public static final int app_not_installed_textview_color = -2147352576;

    public static final int hyperlink_color = -2147352575;

    public static final int semi_transparent = -2147352574;

    public static final int sharey_action_bar_color_gray = -2147352573;

    public static final int sharey_caption_background = -2147352572;

    public static final int sharey_copy_caption_subheader_color = -2147352571;

    public static final int sharey_terms_description_title = -2147352570;

    public static final int sharey_title_color = -2147352569;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int view_pager_indicator_size = -2147287040;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int black_circle_indicator = -2147221504;

    public static final int ic_flash_off_white = -2147221503;

    public static final int ic_flash_on_white = -2147221502;

    public static final int img_bubbles = -2147221501;

    public static final int img_dab = -2147221500;

    public static final int img_didmyown = -2147221499;

    public static final int img_doyoueven = -2147221498;

    public static final int img_firsttime = -2147221497;

    public static final int img_keepcalm = -2147221496;

    public static final int img_makeitrain = -2147221495;

    public static final int img_meme = -2147221494;

    public static final int img_muscles = -2147221493;

    public static final int img_onthego = -2147221492;

    public static final int img_paidtome = -2147221491;

    public static final int img_refundlife = -2147221490;

    public static final int img_refundrich = -2147221489;

    public static final int img_rockon = -2147221488;

    public static final int img_spaceman = -2147221487;

    public static final int img_spanish = -2147221486;

    public static final int img_sunglasses = -2147221485;

    public static final int img_taxesdone = -2147221484;

    public static final int white_circle_indicator = -2147221483;
  }

  public static final class id {
    private id() {
    }

    public static final int action_captureFragment_to_previewFragment = -2147155968;

    public static final int action_introFragment_to_captureFragment = -2147155967;

    public static final int action_previewFragment_to_shareFragment = -2147155966;

    public static final int action_shareFragment_to_copyCaptionDialog = -2147155965;

    public static final int back_btn = -2147155964;

    public static final int bottom_navigation_container = -2147155963;

    public static final int buttonBack = -2147155962;

    public static final int buttonCapture = -2147155961;

    public static final int buttonFlipCamera = -2147155960;

    public static final int buttonPanel = -2147155959;

    public static final int buttonSkip = -2147155958;

    public static final int buttonTakePhoto = -2147155957;

    public static final int buttonToggleFlash = -2147155956;

    public static final int camera_container = -2147155955;

    public static final int caption_view = -2147155954;

    public static final int captureFragment = -2147155953;

    public static final int content = -2147155952;

    public static final int continueButton = -2147155951;

    public static final int copyCaptionDialog = -2147155950;

    public static final int descriptionView = -2147155949;

    public static final int facebookContainer = -2147155948;

    public static final int grey_person = -2147155947;

    public static final int imageView1 = -2147155946;

    public static final int imageView2 = -2147155945;

    public static final int instagramContainer = -2147155944;

    public static final int installButton = -2147155943;

    public static final int installDescriptionTextView = -2147155942;

    public static final int installLayout = -2147155941;

    public static final int installTitleTextView = -2147155940;

    public static final int introFragment = -2147155939;

    public static final int intro_text = -2147155938;

    public static final int moreContainer = -2147155937;

    public static final int nav_host_fragment = -2147155936;

    public static final int notnowButton = -2147155935;

    public static final int overlayView = -2147155934;

    public static final int overlay_image = -2147155933;

    public static final int phone_frame = -2147155932;

    public static final int phone_frame_layout = -2147155931;

    public static final int previewFragment = -2147155930;

    public static final int preview_view = -2147155929;

    public static final int root_layout = -2147155928;

    public static final int save_to_gallery_btn = -2147155927;

    public static final int shareButton = -2147155926;

    public static final int shareFragment = -2147155925;

    public static final int shareLayout = -2147155924;

    public static final int share_btn = -2147155923;

    public static final int sharey_nav_graph = -2147155922;

    public static final int swipe_text = -2147155921;

    public static final int termsView = -2147155920;

    public static final int text_share_below = -2147155919;

    public static final int text_to_share_view = -2147155918;

    public static final int thumbnailContainer = -2147155917;

    public static final int thumbnailImageView = -2147155916;

    public static final int titleTextView = -2147155915;

    public static final int top_navigation_container = -2147155914;

    public static final int twitterContainer = -2147155913;

    public static final int viewSwitcher = -2147155912;

    public static final int view_pager = -2147155911;

    public static final int view_pager_indicator = -2147155910;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_sharey = -2147090432;

    public static final int fragment_capture = -2147090431;

    public static final int fragment_copy_caption_dialog = -2147090430;

    public static final int fragment_intro = -2147090429;

    public static final int fragment_preview = -2147090428;

    public static final int fragment_share = -2147090427;

    public static final int sharey_overlay_image_layout = -2147090426;
  }

  public static final class navigation {
    private navigation() {
    }

    public static final int sharey_nav_graph = -2147024896;
  }

  public static final class string {
    private string() {
    }

    public static final int camera_permission_deny_message = -2146959360;

    public static final int camera_permission_rationale = -2146959359;

    public static final int content_description_capture_button = -2146959358;

    public static final int content_description_intro_carousel = -2146959357;

    public static final int content_description_preview_image = -2146959356;

    public static final int content_description_share_button = -2146959355;

    public static final int permission_settings_na = -2146959354;

    public static final int playstore_na = -2146959353;

    public static final int settings = -2146959352;

    public static final int share = -2146959351;

    public static final int sharey_continue = -2146959350;

    public static final int sharey_continue_without_sharing = -2146959349;

    public static final int sharey_copy_dialog_button = -2146959348;

    public static final int sharey_copy_dialog_caption = -2146959347;

    public static final int sharey_copy_dialog_text_share_below = -2146959346;

    public static final int sharey_copy_dialog_text_to_share_nooffer = -2146959345;

    public static final int sharey_copy_dialog_text_to_share_offer = -2146959344;

    public static final int sharey_copy_dialog_title = -2146959343;

    public static final int sharey_facebook = -2146959342;

    public static final int sharey_instagram = -2146959341;

    public static final int sharey_install_app = -2146959340;

    public static final int sharey_install_app_desc = -2146959339;

    public static final int sharey_install_app_title = -2146959338;

    public static final int sharey_intro_title = -2146959337;

    public static final int sharey_lets_do_it = -2146959336;

    public static final int sharey_more = -2146959335;

    public static final int sharey_picture_downloaded = -2146959334;

    public static final int sharey_share = -2146959333;

    public static final int sharey_skip = -2146959332;

    public static final int sharey_start_share_page_description_nooffer = -2146959331;

    public static final int sharey_start_share_page_description_offer = -2146959330;

    public static final int sharey_start_share_page_title = -2146959329;

    public static final int sharey_swipe_text = -2146959328;

    public static final int sharey_terms_desc_link = -2146959327;

    public static final int sharey_terms_desc_permit_use = -2146959326;

    public static final int sharey_terms_desc_text = -2146959325;

    public static final int sharey_twitter = -2146959324;

    public static final int sharey_unable_capture_low_space = -2146959323;

    public static final int sharey_unable_download_low_space = -2146959322;

    public static final int start_sharey = -2146959321;

    public static final int storage_permission_deny_message = -2146959320;

    public static final int storage_permission_rationale = -2146959319;

    public static final int temp_feature_sharey_key = -2146959318;
  }
}

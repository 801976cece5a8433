/*
 * Names the int ids of style and theme resources, the values passed to calls such as setTheme or
 * to dialog and view constructors that take a style. Dots in a style name become underscores in
 * its field name, so a field such as Theme_AppTheme cannot show which of its underscores were
 * dots. Values rise in character-code order, so capitalised names come first:
 * TooltipTextAppearance (2132018060) sits below dialog_calendar_transparent_width (2132018465).
 */
package com.mobile.vmb.chat.ai;

public final class R$style {
  public static final int ActionImageView = 2132017155;
  
  public static final int ActivityAnimation = 2132017156;
  
  public static final int AppTheme = 2132017203;
  
  /**
   * AppTheme_Launcher (2132017205) and Theme_Launcher (2132017867) are different style ids, so
   * swapping them changes which resource is applied.
   */
  public static final int AppTheme_Launcher = 2132017205;
  
  public static final int BaseBottomSheetDialog = 2132017482;
  
  public static final int BottomNavigationTextActivate = 2132017484;
  
  public static final int BottomNavigationTextInactivate = 2132017485;
  
  public static final int BottomSheet = 2132017486;
  
  public static final int BottomSheetDialogTheme = 2132017487;
  
  public static final int CalContentTextAppearance = 2132017488;
  
  public static final int CalDateTextAppearance = 2132017489;
  
  public static final int CalHeaderTextAppearance = 2132017490;
  
  public static final int ChooseStickerLayout_TopBar_CollectionIcon = 2132017494;
  
  public static final int CustomActionBarClose = 2132017495;
  
  public static final int CustomActionBarTheme = 2132017496;
  
  public static final int CustomSendButton = 2132017497;
  
  public static final int DefaultDarkThemeTest = 2132017498;
  
  public static final int GlassRating = 2132017503;
  
  public static final int NodePopupAnimation = 2132017527;
  
  public static final int NumberPickerText = 2132017528;
  
  public static final int PromptFormDialogSlide = 2132017574;
  
  public static final int StyleTabLayout = 2132017703;
  
  public static final int TabLayoutStyle = 2132017704;
  
  /**
   * TabLayoutStyle_1 is its own id, 2132017705, one above TabLayoutStyle; passing it applies only
   * what that resource defines.
   */
  public static final int TabLayoutStyle_1 = 2132017705;
  
  public static final int TabLayoutTextAppearance = 2132017706;
  
  public static final int TextAppearanceTabLayout = 2132017827;
  
  /**
   * Theme_AppTheme (2132017851) and AppTheme (2132017203) are distinct resources; passing one
   * where the other is meant applies a different set of attributes.
   */
  public static final int Theme_AppTheme = 2132017851;
  
  public static final int Theme_AppThemeNew = 2132017852;
  
  public static final int Theme_Default = 2132017853;
  
  public static final int Theme_DynamicGPTChat_AppBarOverlay = 2132017860;
  
  public static final int Theme_DynamicGPTChat_PopupOverlay = 2132017861;
  
  public static final int Theme_Edit = 2132017862;
  
  public static final int Theme_Edit_v2 = 2132017863;
  
  public static final int Theme_Gallery = 2132017864;
  
  public static final int Theme_Image_Preview = 2132017866;
  
  public static final int Theme_Launcher = 2132017867;
  
  public static final int Theme_Main = 2132017868;
  
  public static final int Theme_MainV2 = 2132017869;
  
  public static final int TooltipTextAppearance = 2132018060;
  
  public static final int dialog_calendar_transparent_width = 2132018465;
  
  public static final int dialog_loading = 2132018466;
  
  public static final int dialog_transparent_full_width = 2132018467;
  
  public static final int dialog_transparent_width = 2132018468;
  
  public static final int fly_uikit_CommonDialog = 2132018469;
  
  public static final int fly_uikit_TransparentDialog = 2132018470;
  
  public static final int textHandleOnColor = 2132018478;
}

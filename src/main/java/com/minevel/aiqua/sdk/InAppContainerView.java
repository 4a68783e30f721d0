/*
 * Hosts a single in-app campaign inside a FrameLayout, building the child view that matches the
 * campaign's message type. show() resolves the type from the campaign and adds a floating badge,
 * sized view, HTML dialog or creative-studio view, and adds nothing for a control group. The
 * children report back through the InAppEventListener callbacks and the HTML dialog's action
 * listener, and the container relays them to its ContainerListener with the campaign id.
 * messageType is shared by show() and getExpandStatus(), so expansion can only be reported after
 * show() has run.
 */
package com.minevel.aiqua.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.minevel.aiqua.sdk.inapp.CustomActionListener;
import com.minevel.aiqua.sdk.inapp.InAppEventListener;
import com.minevel.aiqua.sdk.inapp.InAppException;
import com.minevel.aiqua.sdk.inapp.model.Campaign;
import com.minevel.aiqua.sdk.inapp.model.CreativeStudio;
import com.minevel.aiqua.sdk.inapp.ui.FloatingBadgeView;
import com.minevel.aiqua.sdk.inapp.ui.InAppDialog;
import com.minevel.aiqua.sdk.inapp.ui.InAppView;
import com.minevel.aiqua.sdk.inapp.ui.SizedView;
import com.minevel.aiqua.sdk.repo.CreativeStudioRepo;
import com.minevel.common.MinevelLogger;
import com.syleza.qg.R;

public class InAppContainerView extends FrameLayout implements InAppEventListener {
  private final Context context;
  private final ContainerListener listener;
  /**
   * At most one of these child references is set by show(); the others stay null.
   */
  FloatingBadgeView floatingView;
  InAppView creativeStudioView;
  SizedView sizedView;
  InAppDialog htmlView;
  Campaign message;
  /**
   * Null until show() runs, so getExpandStatus() returns false before that.
   */
  private InApp.MessageType messageType;

  InAppContainerView(Context context, Campaign message, ContainerListener listener) {
    super(context);
    this.context = context;
    setId(R.id.inapp_container);
    this.listener = listener;
    this.message = message;
  }

  private void addHtmlView(boolean isPlove) throws InAppException {
    htmlView = new InAppDialog(getContext(), message, new CustomActionListener() {
      @Override
      public void onHide() {
        // An HTML hide request is reported as animated, matching onFailed with a null reason.
        hide(true);
      }

      @Override
      public void onClose() {
        listener.onMessageClosed(InAppContainerView.this, message.getId());
      }
    }, isPlove);

    addView(htmlView);
  }

  private void addSizedView(boolean isPlove) throws InAppException {
    sizedView = new SizedView(context, message, this, isPlove);
    addView(sizedView);
  }

  /**
   * Is expanded or not
   *
   * @return true when expanded, otherwise return false.
   */
  boolean getExpandStatus() {
    // Both the type and a non-null child are checked because a failed floating badge leaves
    // floatingView null even when the type is Floating.
    if (messageType == InApp.MessageType.Floating && floatingView != null) {
      return floatingView.getExpanded();
    }
    if (messageType == InApp.MessageType.Sized && sizedView != null) {
      return sizedView.getExpanded();
    }
    if (messageType == InApp.MessageType.Html && htmlView != null) {
      return htmlView.getExpanded();
    }
    return false;
  }

  void show(boolean isPlove) throws Exception {

    messageType = InApp.MessageType.fromType(message.getType());
    if (messageType == null) {
      throw new Exception("Invalid message type: " + message.getType());
    }

    // A control-group campaign returns before the switch, so the container stays empty and no
    // child view is created.
    if (messageType == InApp.MessageType.ControlGroup) {
      //do nothing
      return;
    }

    switch (messageType) {
      case Floating:
        addFloatingBadge(message, isPlove);
        break;
      case Sized:
        addSizedView(isPlove);
        break;
      case Html:
        addHtmlView(isPlove);
        break;
      case CreativeStudio:
        addCreativeStudio();
        break;
      // Reached only for enum constants other than the four handled, for example ControlGroup if
      // the early return above were removed.
      default:
        throw new Exception("Invalid message type: " + messageType);
    }
  }

  @Override public void onLoaded() {
  }

  private void addFloatingBadge(Campaign message, boolean isPlove) {
    // A badge construction failure is logged and not rethrown, so show() returns normally with no
    // child added.
    try {
      floatingView = new FloatingBadgeView(context, message, this, isPlove);
      addView(floatingView);
    } catch (InAppException e) {
      MinevelLogger.d(e, "Create in-app badge failed");
    }
  }

  private void addCreativeStudio() throws Exception {
    CreativeStudio creativeStudio = message.getCreativeStudio();
    // Each field is checked in turn, and the first missing one throws before the endpoint is
    // looked up.
    if (creativeStudio == null) throw new Exception("Invalid payload (no cs)");
    if (TextUtils.isEmpty(creativeStudio.getId())) throw new Exception("Invalid payload (no id)");
    if (TextUtils.isEmpty(creativeStudio.getVersion()))
      throw new Exception("Invalid payload (no version)");

    CreativeStudioRepo repo = new CreativeStudioRepo(context);
    String endpoint = repo.getCreativeStudioEndpoint();

    if (endpoint == null) throw new Exception("missing_cstudio_endpoint");

    creativeStudioView = new InAppView(getContext(), endpoint, message, this);

    addView(creativeStudioView);
  }

  /**
   * Only the sized and HTML views are released here; the floating badge and creative-studio
   * references are left as they are.
   */
  public void destroy() {
    MinevelLogger.d("destroy");

    if (sizedView != null) {
      sizedView.destroy();
      sizedView = null;
    }

    if (htmlView != null) {
      htmlView.destroy();
      htmlView = null;
    }
  }

  private void hide(boolean animate) {
    setVisibility(GONE);
    listener.onMessageHidden(InAppContainerView.this, message.getId(), animate);
  }

  @Override
  public void onFailed(String reason) {
    // A null reason hides with animation; any non-null reason hides without it.
    hide(reason == null);
  }

  @Override
  public void onDismissed() {
    listener.onDismissed();
  }

  interface ContainerListener {
    void onMessageClosed(View view, Long messageId);

    void onMessageHidden(View view, Long messageId, boolean isCheckHide);

    void onDismissed();
  }
}

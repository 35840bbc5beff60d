/*
 * Wires an IndexFragment's layout into the fragment. The constructor looks up each required view
 * by resource ID inside the given root and stores it in the matching field of the fragment. For
 * twenty clickable views it also registers a debouncing listener that forwards every click to the
 * fragment's single onViewClicked method. The same twenty views are kept in this object's own
 * viewSource fields so that unbind can later detach their listeners. unbind clears the fragment's
 * view fields and those listeners, and it may run only once per binding because it nulls the
 * target it checks.
 */
package com.zalnovio.fastjianli.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when its view is torn down; after that the instance is spent.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays non-null from construction until unbind, and
   * its nullness is the only record of whether unbind has already run.
   */
  private IndexFragment target;

  /**
   * Each viewSource field holds one view that received a click listener. The fields are numbered
   * in registration order, not by the view names: viewSource5 holds rl_mb_eleven and viewSource6
   * holds rl_mb_five, because eleven is bound between four and five.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  private View viewSource11;

  private View viewSource12;

  private View viewSource13;

  private View viewSource14;

  private View viewSource15;

  private View viewSource16;

  private View viewSource17;

  private View viewSource18;

  private View viewSource19;

  private View viewSource20;

  /**
   * Must run with the inflated fragment layout as source. Every lookup is a required one, so if an
   * ID is absent from that hierarchy, or a view has a different class than expected, construction
   * throws with the quoted field description. Nothing after that point is bound, and the fields
   * set before it stay set.
   */
  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view, so the view is found once, then cast into
    // the fragment field, remembered and given its listener.
    View view;
    // Finds the view and casts it to ImageView in one step; the quoted text only appears in the
    // error if the lookup or cast fails.
    target.imgMbOne = Utils.findRequiredViewAsType(source, R.id.img_mb_one, "field 'imgMbOne'", ImageView.class);
    // The lookup is kept as a plain View before casting, because the same object must also be
    // stored untyped and have the listener set on it.
    view = Utils.findRequiredView(source, R.id.rl_mb_one, "field 'rlMbOne' and method 'onViewClicked'");
    target.rlMbOne = Utils.castView(view, R.id.rl_mb_one, "field 'rlMbOne'", RelativeLayout.class);
    // The view is remembered here rather than read back from the fragment later, because unbind
    // nulls the fragment fields before it detaches listeners.
    viewSource = view;
    // The anonymous listener captures target, so while it stays on the view, the view keeps the
    // fragment reachable; unbind removes it for that reason. Debouncing means a quick repeat click
    // can be dropped instead of reaching doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same method with the view that was clicked,
        // so telling the buttons apart is left to onViewClicked.
        target.onViewClicked(clicked);
      }
    });
    target.imgMbTwo = Utils.findRequiredViewAsType(source, R.id.img_mb_two, "field 'imgMbTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_two, "field 'rlMbTwo' and method 'onViewClicked'");
    target.rlMbTwo = Utils.castView(view, R.id.rl_mb_two, "field 'rlMbTwo'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMbThree = Utils.findRequiredViewAsType(source, R.id.img_mb_three, "field 'imgMbThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_three, "field 'rlMbThree' and method 'onViewClicked'");
    target.rlMbThree = Utils.castView(view, R.id.rl_mb_three, "field 'rlMbThree'", RelativeLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMbFour = Utils.findRequiredViewAsType(source, R.id.img_mb_four, "field 'imgMbFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_four, "field 'rlMbFour' and method 'onViewClicked'");
    target.rlMbFour = Utils.castView(view, R.id.rl_mb_four, "field 'rlMbFour'", RelativeLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMbEleven = Utils.findRequiredViewAsType(source, R.id.img_mb_eleven, "field 'imgMbEleven'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_eleven, "field 'rlMbEleven' and method 'onViewClicked'");
    target.rlMbEleven = Utils.castView(view, R.id.rl_mb_eleven, "field 'rlMbEleven'", RelativeLayout.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMbFive = Utils.findRequiredViewAsType(source, R.id.img_mb_five, "field 'imgMbFive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_five, "field 'rlMbFive' and method 'onViewClicked'");
    target.rlMbFive = Utils.castView(view, R.id.rl_mb_five, "field 'rlMbFive'", RelativeLayout.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMbSix = Utils.findRequiredViewAsType(source, R.id.img_mb_six, "field 'imgMbSix'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_six, "field 'rlMbSix' and method 'onViewClicked'");
    target.rlMbSix = Utils.castView(view, R.id.rl_mb_six, "field 'rlMbSix'", RelativeLayout.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMbSeven = Utils.findRequiredViewAsType(source, R.id.img_mb_seven, "field 'imgMbSeven'", ImageView.class);
    // The layout ID and the field both use the spelling sevev. Any rename must change the layout
    // ID, the fragment field and this line together, or the required lookup fails at runtime.
    view = Utils.findRequiredView(source, R.id.rl_mb_sevev, "field 'rlMbSevev' and method 'onViewClicked'");
    target.rlMbSevev = Utils.castView(view, R.id.rl_mb_sevev, "field 'rlMbSevev'", RelativeLayout.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMbEight = Utils.findRequiredViewAsType(source, R.id.img_mb_eight, "field 'imgMbEight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_eight, "field 'rlMbEight' and method 'onViewClicked'");
    target.rlMbEight = Utils.castView(view, R.id.rl_mb_eight, "field 'rlMbEight'", RelativeLayout.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMbNine = Utils.findRequiredViewAsType(source, R.id.img_mb_nine, "field 'imgMbNine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_nine, "field 'rlMbNine' and method 'onViewClicked'");
    target.rlMbNine = Utils.castView(view, R.id.rl_mb_nine, "field 'rlMbNine'", RelativeLayout.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMbTen = Utils.findRequiredViewAsType(source, R.id.img_mb_ten, "field 'imgMbTen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_ten, "field 'rlMbTen' and method 'onViewClicked'");
    target.rlMbTen = Utils.castView(view, R.id.rl_mb_ten, "field 'rlMbTen'", RelativeLayout.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // content and the banner image are bound without listeners, so clicks on them never reach
    // onViewClicked through this binding. The field imageView is tied to R.id.img_banner, so trace
    // it in the layout by that ID rather than by the field name.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imageView'", ImageView.class);
    target.img_mb_tweleve = Utils.findRequiredViewAsType(source, R.id.img_mb_tweleve, "field 'img_mb_tweleve'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_tweleve, "field 'rl_mb_tweleve' and method 'onViewClicked'");
    target.rl_mb_tweleve = Utils.castView(view, R.id.rl_mb_tweleve, "field 'rl_mb_tweleve'", RelativeLayout.class);
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img_mb_thirdten = Utils.findRequiredViewAsType(source, R.id.img_mb_thirdten, "field 'img_mb_thirdten'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_thirdten, "field 'rl_mb_thirdten' and method 'onViewClicked'");
    target.rl_mb_thirdten = Utils.castView(view, R.id.rl_mb_thirdten, "field 'rl_mb_thirdten'", RelativeLayout.class);
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img_mb_fourten = Utils.findRequiredViewAsType(source, R.id.img_mb_fourten, "field 'img_mb_fourten'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_fourten, "field 'rl_mb_fourten' and method 'onViewClicked'");
    target.rl_mb_fourten = Utils.castView(view, R.id.rl_mb_fourten, "field 'rl_mb_fourten'", RelativeLayout.class);
    viewSource14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img_mb_fifth = Utils.findRequiredViewAsType(source, R.id.img_mb_fifth, "field 'img_mb_fifth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_fifth, "field 'rl_mb_fifth' and method 'onViewClicked'");
    target.rl_mb_fifth = Utils.castView(view, R.id.rl_mb_fifth, "field 'rl_mb_fifth'", RelativeLayout.class);
    viewSource15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Three image views are bound here before their three clickable containers. Each lookup is
    // independent, so this order does not change the result, but a missing ID still stops binding
    // at that point.
    target.img_mb_fives = Utils.findRequiredViewAsType(source, R.id.img_mb_fives, "field 'img_mb_fives'", ImageView.class);
    target.img_mb_sixs = Utils.findRequiredViewAsType(source, R.id.img_mb_sixs, "field 'img_mb_sixs'", ImageView.class);
    target.img_mb_senves = Utils.findRequiredViewAsType(source, R.id.img_mb_senves, "field 'img_mb_senves'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_fives, "field 'rl_mb_fives' and method 'onViewClicked'");
    target.rl_mb_fives = Utils.castView(view, R.id.rl_mb_fives, "field 'rl_mb_fives'", RelativeLayout.class);
    viewSource16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mb_sixs, "field 'rl_mb_sixs' and method 'onViewClicked'");
    target.rl_mb_sixs = Utils.castView(view, R.id.rl_mb_sixs, "field 'rl_mb_sixs'", RelativeLayout.class);
    viewSource17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mb_sevens, "field 'rl_mb_sevens' and method 'onViewClicked'");
    target.rl_mb_sevens = Utils.castView(view, R.id.rl_mb_sevens, "field 'rl_mb_sevens'", RelativeLayout.class);
    viewSource18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // txt_add_info gets a listener but no fragment field, so the fragment can only reach it
    // through the view passed to onViewClicked. viewSource19 is the sole reference kept for
    // unbinding it.
    view = Utils.findRequiredView(source, R.id.txt_add_info, "method 'onViewClicked'");
    viewSource19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last registration. Once the constructor returns normally, all twenty listener
    // fields are non-null, and unbind relies on that when it calls setOnClickListener on each one
    // without a null check.
    view = Utils.findRequiredView(source, R.id.txt_create, "method 'onViewClicked'");
    viewSource20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the fragment's bound fields and detaches all twenty listeners. CallSuper means a
   * subclass overriding this must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other step, so even if a later step throws, the binding already
    // counts as unbound.
    this.target = null;

    // Fields are nulled in the same pairs as they were bound. content and imageView are included
    // though they have no listener, while the two text views have no field to clear.
    target.imgMbOne = null;
    target.rlMbOne = null;
    target.imgMbTwo = null;
    target.rlMbTwo = null;
    target.imgMbThree = null;
    target.rlMbThree = null;
    target.imgMbFour = null;
    target.rlMbFour = null;
    target.imgMbEleven = null;
    target.rlMbEleven = null;
    target.imgMbFive = null;
    target.rlMbFive = null;
    target.imgMbSix = null;
    target.rlMbSix = null;
    target.imgMbSeven = null;
    target.rlMbSevev = null;
    target.imgMbEight = null;
    target.rlMbEight = null;
    target.imgMbNine = null;
    target.rlMbNine = null;
    target.imgMbTen = null;
    target.rlMbTen = null;
    target.content = null;
    target.imageView = null;
    target.img_mb_tweleve = null;
    target.rl_mb_tweleve = null;
    target.img_mb_thirdten = null;
    target.rl_mb_thirdten = null;
    target.img_mb_fourten = null;
    target.rl_mb_fourten = null;
    target.img_mb_fifth = null;
    target.rl_mb_fifth = null;
    target.img_mb_fives = null;
    target.img_mb_sixs = null;
    target.img_mb_senves = null;
    target.rl_mb_fives = null;
    target.rl_mb_sixs = null;
    target.rl_mb_sevens = null;

    // Removing each listener drops the reference the anonymous class holds to the fragment. The
    // field itself is then nulled, so this object no longer holds the view either.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
    viewSource14.setOnClickListener(null);
    viewSource14 = null;
    viewSource15.setOnClickListener(null);
    viewSource15 = null;
    viewSource16.setOnClickListener(null);
    viewSource16 = null;
    viewSource17.setOnClickListener(null);
    viewSource17 = null;
    viewSource18.setOnClickListener(null);
    viewSource18 = null;
    viewSource19.setOnClickListener(null);
    viewSource19 = null;
    // A constructor that threw partway leaves no instance to call this on, so reaching here means
    // every viewSource field was set.
    viewSource20.setOnClickListener(null);
    viewSource20 = null;
  }
}

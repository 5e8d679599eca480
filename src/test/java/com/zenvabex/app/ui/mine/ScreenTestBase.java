/*
 * Shared steps for screen tests. open builds and resumes an activity and records it for teardown,
 * while tap and opens click views past the repeat-click guard and collect the started intent.
 * dialog, tapRow, lastToast and find reach dialogs, list rows, toasts and views. Events collects
 * ValueHolder posts from EventBus for the tests that register it. The @After step unregisters it
 * and then destroys every screen opened.
 */
package com.zenvabex.app.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chongmuniao.R;
import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.databinding.DialogMessageBinding;
import com.zenvabex.app.event.ValueHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Screen steps shared by the Mine, settings and address tests. */
public abstract class ScreenTestBase extends AppTestBase {
    /**
     * Controllers of every screen built by open, destroyed after each test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    protected final Events events = new Events();

    /** Collects what the app posts on EventBus. */
    public static class Events {
        public final List<ValueHolder<?>> got = new ArrayList<>();

        @Subscribe
        public void on(ValueHolder<?> h) {
            got.add(h);
        }

        /**
         * Returns the first collected event with that code, in posting order, or null when none
         * came.
         */
        public ValueHolder<?> find(int code) {
            for (ValueHolder<?> h : got) if (h.code == code) return h;
            return null;
        }
    }

    @After
    public void destroyScreens() {
        // The check lets tests that never registered events pass through teardown.
        if (EventBus.getDefault().isRegistered(events)) EventBus.getDefault().unregister(events);
        // View models stay registered on the shared EventBus until their screen is destroyed.
        for (ActivityController<?> c : started) c.destroy();
    }

    protected <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idle(); // the first binding pass attaches the click listeners
        return c.get();
    }

    protected static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    protected static <B extends ViewDataBinding> B binding(Activity a) {
        // A data binding layout's root is the first child of the content view, so its binding is
        // looked up there; getBinding gives null if that view was not inflated through data
        // binding.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A click past the 800 ms repeat-click guard of BindingAdapters.bindClick. */
    protected static void tap(View v) {
        // Clearing the stored last click time makes the guard see no earlier click, so two taps in
        // a row both go through, as the debug toggle test needs.
        v.setTag(R.id.tag_click_time, null);
        v.performClick();
    }

    /** Taps v and returns the intent of the screen it starts. */
    protected static Intent opens(Activity from, View v) {
        while (shadowOf(from).getNextStartedActivity() != null) ;
        tap(v);
        Intent[] i = new Intent[1];
        waitFor("a screen started", () -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        return i[0];
    }

    /** Binds row position of a list through its adapter and taps it; returns the row's binding. */
    protected static <B extends ViewDataBinding> B tapRow(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.getAdapter().getItemCount() > position);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The holder is created and bound straight through the adapter instead of being laid out
        // in the list, so any position works but the row's view is never attached to the list. The
        // wait only needs the adapter to have more items than the position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        return DataBindingUtil.getBinding(holder.itemView);
    }

    protected static DialogMessageBinding dialog(FragmentActivity a) {
        Fragment[] f = new Fragment[1];
        // The dialog counts only once it is added and has a view, so getBinding below has a view
        // to read.
        waitFor("message dialog", () -> (f[0] = a.getSupportFragmentManager().findFragmentByTag("message_dialog")) != null
                && f[0].isAdded() && f[0].getView() != null);
        return DataBindingUtil.getBinding(f[0].getView());
    }

    protected static String lastToast() {
        // Idles the main looper so a toast posted by pending work is shown first; the toast's view
        // is taken to be a TextView.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    protected static <V extends View> List<V> find(View v, Class<V> type, List<V> out) {
        // Pre-order walk that adds v before its descendants and returns the same list it was
        // given, so callers can pass a new list and index the result directly.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    protected static String codeFor(String phone) {
        // Waits until the server state records a code for the phone, then reads it again.
        waitFor("code for " + phone, () -> server.state().lastCode(phone) != null);
        return server.state().lastCode(phone);
    }
}

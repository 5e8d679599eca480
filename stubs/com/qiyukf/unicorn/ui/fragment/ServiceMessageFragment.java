// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.internal.LocalState;

/**
 * Stands in for the chat screen: a single centred TextView with the consult title.
 */
public class ServiceMessageFragment extends Fragment {

    public ServiceMessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        Bundle args = getArguments();
        String title = args == null ? null : args.getString(LocalState.ARG_TITLE);
        view.setText(title == null ? "" : title);
        return view;
    }
}

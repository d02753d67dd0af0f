/*
 * Shows one of two toasts depending on which button is pressed. The first is a short plain text
 * toast; the second is a centred toast whose content is a custom view inflated once in
 * onCreateView.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.tordetia.learnandroidapp.R;

public class ToastFragment extends Fragment implements View.OnClickListener {

    // Variables
    Button firstButton, secondButton;
    LayoutInflater toastInflater;
    View customToastView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_beginner_toast,container,false);


        // Find views
        firstButton = (Button) rootView.findViewById(R.id.button1);
        secondButton  = (Button) rootView.findViewById(R.id.button2);

        // Click Listener
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);

        toastInflater = getLayoutInflater();
        // Inflated once here and reused by every click on the second button.
        customToastView = toastInflater.inflate(R.layout.custom_toast,
                (ViewGroup)rootView.findViewById(R.id.custom_layout));
        return rootView;
    }

    @Override
    public void onClick(View v) {
        Toast toast;
        // The default case returns early because toast would otherwise have no value when show()
        // is reached.
        switch(v.getId()){
            case R.id.button1 :
                toast = Toast.makeText(getActivity(),"Hi I am a Toast! Please don't eat me.",Toast.LENGTH_SHORT);
                break;
            case R.id.button2:
                toast = Toast.makeText(getActivity(), "Toast:"+"Gravity.TOP", Toast.LENGTH_SHORT);
                // Centre gravity with zero x and y offsets places the toast in the middle of the
                // screen.
                toast.setGravity(Gravity.CENTER, 0, 0);
                // setView replaces the toast's standard content with the custom view, so the
                // custom view is what appears.
                toast.setView(customToastView);
                break;
            default:
                return;
        }
        toast.show();
    }
}

/*
 * Fills a spinner with five country names and shows the capital of the selected country in a text
 * view. The capital is matched by the selected position.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

public class SpinnerFragment extends Fragment {

    Spinner countrySpinner;
    TextView capitalText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_beginner_spinner,container,false);

        countrySpinner = (Spinner) rootView.findViewById(R.id.spinner);
        capitalText = (TextView) rootView.findViewById(R.id.capital);
        // Order matters here: onItemSelected maps positions 0 to 4 to capitals in this same order.
        // Adding, removing or reordering a country needs the same change in that switch.
        String[] countries = {"Pakistan","Spain","Iran","Turkey","Canada"};
        // With only this layout given, the adapter uses it both for the closed spinner and for its
        // dropdown list.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                countries);

        countrySpinner.setAdapter(spinnerAdapter);

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 2 is "Iran" in the array and sets "Tehran". A position
                // outside 0 to 4 matches no case and leaves the text unchanged.
                switch(position){
                    case 0:
                        capitalText.setText("Islamabad");
                        break;
                    case 1:
                        capitalText.setText("Madrid");
                        break;
                    case 2:
                        capitalText.setText("Tehran");
                        break;
                    case 3:
                        capitalText.setText("Ankara");
                        break;
                    case 4:
                        capitalText.setText("Ottawa");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return rootView;
    }
}

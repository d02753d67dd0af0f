/*
 * Sets up a language suggestion field: the AutoCompleteTextView gets an ArrayAdapter over a fixed
 * list of five names, and the adapter's filter picks the entries that match the typed text.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.tordetia.learnandroidapp.R;

/**
 * AutoCompleteTextView demo: typing suggests the languages that start with the typed text.
 */
public class AutoCompleteTextViewFragment extends Fragment {

    AutoCompleteTextView languageText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_autocomplete,container,false);

        languageText = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTextView);
        // Suggestions appear in this array order, so "J" lists Java before JavaScript; a duplicate
        // entry would be shown twice.
        String[] languages = {"Java","JavaScript","Kotlin","Python","C++"};
        // The layout's completionThreshold of 1 makes suggestions start after one letter, so
        // "J" offers Java and JavaScript.
        ArrayAdapter<String> languageAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                languages);
        // Without an adapter the field would act as a plain text input with no dropdown.
        languageText.setAdapter(languageAdapter);
        return rootView;
    }
}

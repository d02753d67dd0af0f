/*
 * Reads the star rating when the submit button is pressed. It then writes the rating into the text
 * view with a message chosen by the range the rating falls in.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

public class RatingBarFragment extends Fragment implements View.OnClickListener {
    //Variables
    RatingBar ratingBar;
    TextView ratingText;
    /**
     * The rating is read only on this button's click, not while the bar moves.
     */
    Button submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_beginner_ratingbar,container,false);

        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar);
        ratingText = (TextView) rootView.findViewById(R.id.textView);
        submitButton = (Button) rootView.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The ranges are: below 2, 2 to 3 inclusive, above 3 up to 4, and above 4. A rating of 3.5
        // fails the first two tests and gets the "good time" message, while exactly 3.0 gets "try
        // to be better".
        float numberOfStars = ratingBar.getRating();
        if(numberOfStars < 2.0f){
            // Concatenation prints the float as it is, so 1.5 stars shows "Rating: 1.5".
            ratingText.setText("Rating: "+numberOfStars+"\nIs it that worse?");
        }
        else if(numberOfStars <= 3.0f && numberOfStars >= 2.0f){
            ratingText.setText("Rating: "+numberOfStars+"\nWe will try to be better !");
        }
        else if(numberOfStars > 3.0f && numberOfStars <=4.0f){
            ratingText.setText("Rating: "+numberOfStars+"\nThat means you are having a good time here :)");
        }
        else if(numberOfStars > 4.0f){
            ratingText.setText("Rating: "+numberOfStars+"\nWow! We will keep up the good work ;)");
        }
    }
}

/*
 * Builds one Option for each question from two string arrays paired by index and shows them in a
 * vertical list through ExpandableTextAdapter.
 */
package privimex.abdelbasset.ultravet.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Option;
import app.ui.adapter.ExpandableTextAdapter;

import privimex.abdelbasset.ultravet.R;

import java.util.ArrayList;

/**
 * The clinic's questions, each answer in an expandable row.
 */
public class FAQActivity extends AppCompatActivity {
    public ArrayList<Option> options;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        options = new ArrayList<>();
        // The loop runs over the questions, so faq_answers must have at least as many entries, in
        // the same order.
        for (int i = 0; i < questions.length; i++) {
            options.add(new Option(questions[i], answers[i]));
        }

        RecyclerView faqList = findViewById(R.id.faqList);
        faqList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list, so each row's expanded state lives in its Option.
        faqList.setAdapter(new ExpandableTextAdapter(options, this));
    }
}

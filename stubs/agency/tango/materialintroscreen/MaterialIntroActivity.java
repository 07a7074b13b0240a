/*
 * The intro library pages its slides in a swipeable pager; this stub changes slides only through
 * its back and next buttons, so no swipe can pass a slide that refuses to move on.
 */
package agency.tango.materialintroscreen;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Stand-in for the intro library's activity (no registry serves that library): shows the added
 * slides one at a time over a back and a next control, built in code. Next is refused with the
 * slide's message while it can't move further; next on the last slide calls onFinish().
 */
public class MaterialIntroActivity extends AppCompatActivity {
    private final ArrayList<SlideFragment> slides = new ArrayList<>();
    private int position;
    private LinearLayout root;
    private FrameLayout container;
    private Button backButton;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        backButton = addButton(bar, "Back");
        nextButton = addButton(bar, "Next");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position > 0) {
                    showSlide(position - 1);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SlideFragment slide = slides.get(position);
                if (!slide.canMoveFurther()) {
                    Toast.makeText(MaterialIntroActivity.this, slide.cantMoveFurtherErrorMessage(), Toast.LENGTH_SHORT).show();
                } else if (position == slides.size() - 1) {
                    onFinish();
                } else {
                    showSlide(position + 1);
                }
            }
        });
        root.addView(bar);
        setContentView(root);
    }

    private Button addButton(LinearLayout bar, String word) {
        Button button = new Button(this);
        button.setText(word);
        button.setTextColor(Color.WHITE);
        bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void addSlide(SlideFragment slide) {
        slides.add(slide);
        if (slides.size() == 1) {
            showSlide(0);
        }
    }

    private void showSlide(int index) {
        position = index;
        SlideFragment slide = slides.get(index);
        root.setBackgroundColor(getResources().getColor(slide.backgroundColor()));
        backButton.setBackgroundColor(getResources().getColor(slide.buttonsColor()));
        nextButton.setBackgroundColor(getResources().getColor(slide.buttonsColor()));
        getSupportFragmentManager().beginTransaction().replace(container.getId(), slide).commit();
    }

    /** Called by next on the last slide. */
    public void onFinish() {
        finish();
    }
}

/*
 * Tests the add-entry screen end to end. Each test unlocks with the shared password and opens
 * AddPasswordFragment from the list's add button. It then fills the input bars, saves, and reads
 * the entry names back from LuckListFragment's card list. The helpers look up views only on the
 * fragment on top, so every step must leave the expected screen there.
 */
package com.ji.box;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hh.baselibrary.weight.BarEditBar;
import com.ji.box.util.SettingHelper;
import com.ji.box.view.fragment.AddPasswordFragment;
import com.ji.box.view.fragment.LuckListFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AddPasswordTest extends BoxTestCase {

    /**
     * toList unlocks with the stored password and leaves the list on top, so the add button can be
     * found.
     */
    private void unlock() {
        toList();
        click(R.id.addCardBtn);
    }

    /**
     * Types into the editInput inside the title bar and saves, so AddPasswordFragment must be the
     * screen on top.
     */
    private void save(String title) {
        type(R.id.editInput, view(R.id.titleEdit), title);
        click(R.id.saveBtn);
    }

    private RecyclerView list(int id) {
        return top(LuckListFragment.class).getView().findViewById(id);
    }

    /**
     * Reads only the rows currently attached as RecyclerView children, which covers the one or two
     * entries these tests create.
     */
    private List<String> rows() {
        RecyclerView list = list(R.id.cardRecyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.nameTv)).getText().toString());
        }
        return names;
    }

    private String clip() {
        // Takes the text of the first item of the primary clip, and fails with an exception if no
        // clip exists.
        return activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Entries added in two categories each show under their own; an empty title is refused. */
    @Test
    public void addsUnderTheCheckedCategory() {
        unlock();
        // An empty title is refused with a toast, and the add screen stays on top, as the next
        // line asserts.
        save("");
        assertEquals("请输入标题", toast());
        top(AddPasswordFragment.class);
        save("qq");
        // Selects the second category on the list. The entry added next goes under it, so the card
        // list shows only "wx" until the first category is selected again.
        click(list(R.id.typeRecyclerView).getChildAt(1));
        click(R.id.addCardBtn);
        save("wx");
        assertEquals(Arrays.asList("wx"), rows());
        click(list(R.id.typeRecyclerView).getChildAt(0));
        assertEquals(Arrays.asList("qq"), rows());
    }

    /** An entry opened from its row and changed is saved in place. */
    @Test
    public void editsInPlace() {
        unlock();
        save("qq");
        // Tapping the row reopens the entry in the add screen with its saved title already filled
        // in.
        click(list(R.id.cardRecyclerView).getChildAt(0));
        top(AddPasswordFragment.class);
        assertEquals("qq", ((BarEditBar) view(R.id.titleEdit)).getInputValue());
        save("qq2");
        assertEquals(Arrays.asList("qq2"), rows());
    }

    /** A copy is erased after 30 s while copy protection is on, and stays while it is off. */
    @Test
    public void copyIsErasedOnlyUnderProtection() {
        unlock();
        BarEditBar account = view(R.id.accountEdit);
        View copy = account.findViewById(R.id.copyBtn);
        // The copy protection setting is on by default here, so copying "acc" starts the erase
        // timer.
        account.setInputValue("acc");
        click(copy);
        // At 29 s of main-looper time the clip still holds the text. One more second reaches 30 s,
        // and the clip is emptied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals("acc", clip());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", clip());
        // With protection off, a new copy survives a full 30 s.
        SettingHelper.setCopyValid(false);
        click(copy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("acc", clip());
    }
}

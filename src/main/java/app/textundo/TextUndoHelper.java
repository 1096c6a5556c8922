/*
 * Records each edit reported to a TextView's text watcher as a start offset with its replaced and
 * inserted text, and replays those records for undo and redo. ChangeWatcher captures the outgoing
 * text in beforeTextChanged and the incoming text in onTextChanged, then pushes a TextChange into
 * ChangeHistory, whose index splits undoable from redoable entries. undo and redo raise
 * ignoreChanges around their own replace, so the replay is not recorded as a new change.
 */
package app.textundo;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.LinkedList;

public class TextUndoHelper
{
  private TextView textView = null;
  private ChangeWatcher watcher = null;
  private ChangeHistory history = null;
  /**
   * True only while undo or redo are editing the text themselves; both watcher callbacks return
   * early while it is set.
   */
  private boolean ignoreChanges = false;
  
  public TextUndoHelper(TextView view)
  {
    textView = view;
    history = new ChangeHistory();
    watcher = new ChangeWatcher();
    textView.addTextChangedListener(watcher);
  }
  
  public void redo()
  {
    // advance returns the entry at index and moves index past it, so redo reapplies the most
    // recently undone change; null means there is nothing to redo.
    TextUndoHelper.TextChange change = history.advance();
    if (change == null) {
      return;
    }
    Editable editable = textView.getEditableText();
    int start = change.start;
    // After an undo, the before-text sits at start. For example, a change at 3 from "x" to "ab"
    // makes redo replace 3..4 with "ab" and place the cursor at 5.
    int end = start + (change.before != null ? change.before.length() : 0);
    ignoreChanges = true;
    editable.replace(start, end, change.after);
    ignoreChanges = false;
    UnderlineSpan[] spans = editable.getSpans(0, editable.length(), UnderlineSpan.class);
    int spanCount = spans.length;
    int spanIndex = 0;
    while (spanIndex < spanCount)
    {
      editable.removeSpan(spans[spanIndex]);
      spanIndex++;
    }
    Selection.setSelection(editable, start + (change.after != null ? change.after.length() : 0));
  }
  
  public void undo()
  {
    // retreat moves index back one and returns that entry, the latest change still applied; it
    // returns null once index is 0.
    TextUndoHelper.TextChange change = history.retreat();
    if (change == null) {
      return;
    }
    Editable editable = textView.getEditableText();
    int start = change.start;
    // The after-text now occupies start to start plus its length. With the same change, undo
    // replaces 3..5 with "x" and places the cursor at 4.
    int end = start + (change.after != null ? change.after.length() : 0);
    ignoreChanges = true;
    editable.replace(start, end, change.before);
    ignoreChanges = false;
    UnderlineSpan[] spans = editable.getSpans(0, editable.length(), UnderlineSpan.class);
    int spanCount = spans.length;
    int spanIndex = 0;
    while (spanIndex < spanCount)
    {
      editable.removeSpan(spans[spanIndex]);
      spanIndex++;
    }
    Selection.setSelection(editable, start + (change.before != null ? change.before.length() : 0));
  }
  
  private final class ChangeHistory
  {
    /**
     * Entries below index are applied and can be undone; entries from index on were undone and can
     * be redone.
     */
    private final LinkedList<TextUndoHelper.TextChange> changes;
    private int index = 0;
    // A negative limit keeps the whole history.
    private int limit = -1;
    
    private ChangeHistory()
    {
      changes = new LinkedList<>();
    }
    
    private void push(TextUndoHelper.TextChange change)
    {
      // A new change first drops every redoable entry, so changes that were undone cannot be
      // redone once further edits arrive.
      while (changes.size() > index) {
        changes.remove(changes.size() - 1);
      }
      changes.add(change);
      index = (1 + index);
      if (limit >= 0) {
        trim();
      }
    }
    
    private TextUndoHelper.TextChange advance()
    {
      if (index >= changes.size()) {
        return null;
      }
      int i = index;
      index = (i + 1);
      return changes.get(i);
    }
    
    private TextUndoHelper.TextChange retreat()
    {
      if (index == 0) {
        return null;
      }
      index -= 1;
      return changes.get(index);
    }
    
    private void trim()
    {
      // Drops the oldest entries until the size is within limit, lowering index by one per
      // removal; the clamp keeps index at 0 or more.
      while (changes.size() > limit)
      {
        changes.remove(0);
        index -= 1;
      }
      if (index < 0) {
        index = 0;
      }
    }
  }
  
  private final class ChangeWatcher
    implements TextWatcher
  {
    private CharSequence beforeText = null;
    private CharSequence afterText = null;
    
    private ChangeWatcher() {}
    
    @Override
    public void afterTextChanged(Editable editable) {}
    
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
      if (ignoreChanges) {
        return;
      }
      // Keeps the count characters that are about to be replaced, so undo can put them back.
      beforeText = text.subSequence(start, start + count);
    }
    
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
      if (ignoreChanges) {
        return;
      }
      // The count characters now at start are the inserted text, and they are paired with the
      // beforeText that beforeTextChanged stored first. Deleting one character at 5 thus records a
      // one-character before and an empty after.
      afterText = text.subSequence(start, start + count);
      history.push(new TextUndoHelper.TextChange(start, beforeText, afterText));
    }
  }
  
  private final class TextChange
  {
    private final CharSequence after;
    private final CharSequence before;
    private final int start;
    
    public TextChange(int start, CharSequence before, CharSequence after)
    {
      this.start = start;
      this.before = before;
      this.after = after;
    }
  }
}

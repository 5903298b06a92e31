/*
 * Drives the Timer window the way a user would, and checks what it shows. Every Swing call goes
 * through the event thread, and components are found by type and by their resource-bundle label
 * through a recursive search. Tests share the timer field, which open() or shownTimer() sets and
 * closeWindows() resets and disposes after each test. At time up, a test waits for the "Time Up"
 * dialog, answers it and joins the worker thread. For the exit paths, main runs in a child JVM and
 * the test checks the exit code; NumberButtonTest reuses find, press and runChild.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

/** Drives Timer through its own buttons, menu items and digits, as a user would. Needs a display. */
public class TimerTest {

    /**
     * Labels are compared with strings from this bundle, so the lookups follow whatever text the
     * bundle gives.
     */
    static final ResourceBundle BUNDLE = ResourceBundle.getBundle("resources/Timer");
    /**
     * Stays null in tests that open no window in this JVM, and then the cleanup skips it.
     */
    Timer timer;

    /**
     * Dialogs go first, so a time-up dialog left open does not outlive its test. Reset then ends
     * any running count, as resetStopsTheRunAndShowsTheLimit checks, so no worker thread carries
     * over into the next test.
     */
    @After
    public void closeWindows() throws Exception {
        EventQueue.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog) w.dispose();
            }
        });
        if (timer != null) {
            click(button(timer, BUNDLE.getString("BUTTON_Reset")));
            EventQueue.invokeAndWait(timer::dispose);
        }
    }

    /**
     * invokeAndWait blocks until the runnable has run, so the assertions that follow see its
     * effects; calling it from the event thread itself throws an Error.
     */
    static void onEdt(Runnable r) throws Exception {
        EventQueue.invokeAndWait(r);
    }

    /**
     * doClick fires the button's action listeners while still inside the event-thread call, so the
     * click has been handled when this returns.
     */
    static void click(AbstractButton b) throws Exception {
        onEdt(b::doClick);
    }

    /** A real mouse press in the upper or lower half of a digit, repeated. */
    static void press(NumberButton b, boolean upper, int times) throws Exception {
        // Each press is its own blocking call, so repeated presses are handled in order. Upper
        // presses land on row 1 and lower ones on height minus 2; for a 40-pixel-high digit that
        // is row 38.
        for (int i = 0; i < times; i++) {
            onEdt(() -> b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
                b.getWidth() / 2, upper ? 1 : b.getHeight() - 2, 1, false, MouseEvent.BUTTON1)));
        }
    }

    static <T extends Component> T find(Container c, Class<T> type, String text) {
        // A JMenu keeps its items in its popup, not among its own components, so getMenuComponents
        // is used to search inside it.
        for (Component child : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents()) {
            // With a text, only an AbstractButton whose getText equals it can match. A type match
            // is tested before descending, so the first match in depth-first component order wins.
            if (type.isInstance(child)
                && (text == null || child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) return found;
            }
        }
        // null means nothing matched anywhere under c; button and menuItem turn that into a failed
        // assertion.
        return null;
    }

    static JButton button(Container c, String text) {
        JButton b = find(c, JButton.class, text);
        // The label itself is the failure message, so a missing button is named in the report.
        assertNotNull(text, b);
        return b;
    }

    JMenuItem menuItem(String menuKey, String itemKey) {
        // The menu is found in the menu bar first, then the item inside that menu only, so items
        // with the same label in other menus cannot match.
        JMenu menu = find(timer.getJMenuBar(), JMenu.class, BUNDLE.getString(menuKey));
        assertNotNull(menuKey, menu);
        JMenuItem item = find(menu, JMenuItem.class, BUNDLE.getString(itemKey));
        assertNotNull(itemKey, item);
        return item;
    }

    void open() throws Exception {
        // Built and shown on the event thread; the test reads its fields only after this call
        // returns.
        onEdt(() -> { timer = new Timer(18); timer.setVisible(true); });
    }

    JButton startStop() {
        // One button toggles between Start and Stop, so whichever label it has now is accepted,
        // and it is an error only when neither is found.
        JButton b = find(timer, JButton.class, BUNDLE.getString("BUTTON_Start"));
        return b != null ? b : button(timer, BUNDLE.getString("BUTTON_Stop"));
    }

    String digits() {
        // For example, the digits 9, 0, 5, 2 read "90:52".
        return timer.lcdMin10.getText() + timer.lcdMin01.getText() + ":"
            + timer.lcdSec10.getText() + timer.lcdSec01.getText();
    }

    /** Waits for the time-up dialog, answers it and waits for the worker to finish. */
    static void answerTimeUp(Thread worker, String answerKey) throws Exception {
        JDialog dialog = null;
        // Polls about every 100 ms for up to 100 rounds, roughly 10 seconds, for a showing dialog
        // with that title.
        for (int i = 0; i < 100 && dialog == null; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Time Up".equals(((JDialog) w).getTitle())) {
                    dialog = (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        assertNotNull("no time-up dialog", dialog);
        // answerKey is a UIManager key such as OptionPane.yesButtonText, so the label matches the
        // option pane's own button text.
        click(button(dialog, UIManager.getString(answerKey)));
        // The caller passes the worker captured earlier, so even if killme is later replaced, it
        // is this thread that must end within 5 s.
        worker.join(5000);
        assertFalse(worker.isAlive());
    }

    /** The Timer window that main opens, waited for up to 10 s. */
    static Timer shownTimer() throws InterruptedException {
        // main may show its window later, so this polls for about 10 s and returns null for the
        // caller to assert on.
        for (int i = 0; i < 100; i++) {
            for (Frame f : Frame.getFrames()) {
                if (f instanceof Timer && f.isShowing()) return (Timer) f;
            }
            Thread.sleep(100);
        }
        return null;
    }

    // The window as main starts it.
    @Test
    public void mainOpensTheWindowInTheStartState() throws Exception {
        // main gets the arguments "-f" "20"; the font sizes asserted below are what the window
        // shows with them.
        Timer.main(new String[] {"-f", "20"});
        timer = shownTimer();
        assertNotNull("no Timer window", timer);
        assertEquals(BUNDLE.getString("TITLE"), timer.getTitle());
        assertEquals("00:00", digits());
        assertEquals(":", timer.colonLabel.getText());
        assertEquals(120, timer.lcdMin10.getFont().getSize());
        assertEquals(120, timer.colonLabel.getFont().getSize());
        button(timer, BUNDLE.getString("BUTTON_Reset"));
        button(timer, BUNDLE.getString("BUTTON_Clear"));
        button(timer, BUNDLE.getString("BUTTON_Start"));
        assertNotNull(find(timer, JProgressBar.class, null));
        menuItem("MENU_File", "MENUITEM_Exit");
        assertTrue(menuItem("MENU_Config", "MENUITEM_COUNT_Down").isSelected());
        assertFalse(menuItem("MENU_Config", "MENUITEM_COUNT_Up").isSelected());
        assertTrue(menuItem("MENU_Config", "MENUITEM_CONFIG_alarm0").isSelected());
        menuItem("MENU_View", "MENUITEM_Font12");
    }

    // Each help path prints the usage text and exits 0 before any window opens.
    @Test
    public void helpOptionsPrintUsageAndExit() throws Exception {
        for (String option : new String[] {"-h", "-?", "-z"}) {
            // Headless, because the usage output comes before any window. The child uses the same
            // runtime and class path.
            Process p = new ProcessBuilder(java(), "-Djava.awt.headless=true", "-cp",
                System.getProperty("java.class.path"), "Timer", option).start();
            String out = new String(p.getInputStream().readAllBytes());
            String err = new String(p.getErrorStream().readAllBytes());
            assertTrue(p.waitFor(20, java.util.concurrent.TimeUnit.SECONDS));
            // The option goes into each message, so a failure names which of the three options
            // broke.
            assertEquals(option, 0, p.exitValue());
            assertTrue(option, out.contains("Usage: java -jar SwingTimer.jar"));
            assertFalse(option + err, err.contains("Exception"));
        }
    }

    // The digits set the limit, and they are locked while running.
    @Test
    public void digitsSetTheTimeAndLockWhileRunning() throws Exception {
        open();
        // From 00:00: two upper presses make seconds 2, a lower press wraps the tens of seconds
        // from 0 to 5, and a lower press wraps the tens of minutes from 0 to 9, giving 90:52.
        press(timer.lcdSec01, true, 2);
        press(timer.lcdSec10, false, 1);
        press(timer.lcdMin10, false, 1);
        assertEquals("90:52", digits());
        click(startStop());
        // While the timer runs, these presses must leave min10 at 9 and sec10 at 5.
        press(timer.lcdMin10, true, 1);
        press(timer.lcdSec10, false, 1);
        assertEquals("9", timer.lcdMin10.getText());
        assertEquals("5", timer.lcdSec10.getText());
    }

    // Count down to time up; Yes shows the limit again and the next Start reuses it.
    @Test
    public void countDownToTimeUpAndYesReusesTheLimit() throws Exception {
        open();
        press(timer.lcdSec01, true, 2);
        click(startStop());
        // Taken now, because answerTimeUp must join this run's thread.
        Thread worker = timer.killme;
        assertEquals(BUNDLE.getString("BUTTON_Stop"), startStop().getText());
        assertFalse(menuItem("MENU_Config", "MENUITEM_COUNT_Up").isEnabled());
        Thread.sleep(1200);
        // 1.2 s into a 2 s limit, the title shows the time left, either 00:01 or 00:00, to allow
        // for timing.
        assertTrue(timer.getTitle(), timer.getTitle().matches("00:0[01] " + BUNDLE.getString("TITLE")));
        assertTrue(find(timer, JProgressBar.class, null).getValue() > 0);
        answerTimeUp(worker, "OptionPane.yesButtonText");
        assertNotNull(timer.auAlarm);
        assertEquals("00:02", digits());
        assertEquals(0, find(timer, JProgressBar.class, null).getValue());
        assertEquals(BUNDLE.getString("BUTTON_Start"), startStop().getText());
        // After Yes, Start runs the old 2000 ms limit again, in spite of these three further
        // presses.
        press(timer.lcdSec01, true, 3);
        click(startStop());
        assertEquals(2000, timer.LimitTime);
        assertTrue(timer.StatusFlag);
    }

    // At time up, No returns to the start state, so the next Start takes the digits.
    @Test
    public void timeUpAnsweredNoReturnsToTheStartState() throws Exception {
        open();
        press(timer.lcdSec01, true, 1);
        click(startStop());
        // Answering No clears the limit, so the three presses below set a fresh limit of 3000 ms
        // and the elapsed time starts again from zero.
        answerTimeUp(timer.killme, "OptionPane.noButtonText");
        assertEquals("00:00", digits());
        assertEquals(0, timer.LimitTime);
        assertEquals(0, find(timer, JProgressBar.class, null).getValue());
        assertTrue(menuItem("MENU_Config", "MENUITEM_COUNT_Up").isEnabled());
        assertTrue(menuItem("MENU_Config", "MENUITEM_COUNT_Down").isEnabled());
        press(timer.lcdSec01, true, 3);
        click(startStop());
        assertEquals(3000, timer.LimitTime);
        assertTrue(timer.ElapsedTime < 1000);
    }

    // Count up from 00:00 to the limit.
    @Test
    public void countUpRunsFromZeroToTheLimit() throws Exception {
        open();
        // The two count modes act as a pair: choosing Up clears Down.
        click(menuItem("MENU_Config", "MENUITEM_COUNT_Up"));
        assertTrue(menuItem("MENU_Config", "MENUITEM_COUNT_Up").isSelected());
        assertFalse(menuItem("MENU_Config", "MENUITEM_COUNT_Down").isSelected());
        press(timer.lcdSec01, true, 2);
        click(startStop());
        Thread worker = timer.killme;
        assertFalse(menuItem("MENU_Config", "MENUITEM_COUNT_Up").isEnabled());
        assertFalse(menuItem("MENU_Config", "MENUITEM_COUNT_Down").isEnabled());
        Thread.sleep(1200);
        // After 1.2 s counting up toward 2 s, the display shows the elapsed 00:01.
        assertEquals("00:01", digits());
        answerTimeUp(worker, "OptionPane.noButtonText");
    }

    // Stop pauses and keeps the time counted; Start goes on with the same limit.
    @Test
    public void stopPausesAndStartResumes() throws Exception {
        open();
        press(timer.lcdSec01, true, 5);
        click(startStop());
        Thread.sleep(1200);
        click(startStop());
        long counted = timer.ElapsedTime;
        assertTrue(counted >= 1000);
        assertEquals(BUNDLE.getString("BUTTON_Start"), startStop().getText());
        String paused = digits();
        // A press while paused changes the display, yet the resumed run keeps the 5000 ms limit.
        press(timer.lcdSec01, true, 1);
        assertNotEquals(paused, digits());
        Thread.sleep(700);
        click(startStop());
        Thread.sleep(600);
        assertEquals(5000, timer.LimitTime);
        // About 600 ms of running is added on top of counted, but the 700 ms pause is not.
        assertTrue(timer.ElapsedTime >= counted + 500);
        assertTrue(timer.ElapsedTime < counted + 1000);
        // A quick Stop and Start leaves one worker: the one before ends at its next poll.
        Thread worker = timer.killme;
        click(startStop());
        click(startStop());
        worker.join(1500);
        assertFalse(worker.isAlive());
        assertTrue(timer.killme.isAlive());
    }

    @Test
    public void resetStopsTheRunAndShowsTheLimit() throws Exception {
        open();
        press(timer.lcdSec01, true, 4);
        click(startStop());
        Thread worker = timer.killme;
        Thread.sleep(1100);
        // Reset after about one second of a four-second run shows the limit, 00:04, empties the
        // progress bar and restores the plain title.
        click(button(timer, BUNDLE.getString("BUTTON_Reset")));
        assertEquals("00:04", digits());
        assertEquals(0, find(timer, JProgressBar.class, null).getValue());
        assertEquals(BUNDLE.getString("BUTTON_Start"), startStop().getText());
        assertEquals(BUNDLE.getString("TITLE"), timer.getTitle());
        worker.join(2000);
        assertFalse(worker.isAlive());
    }

    // Clear is refused while running, then clears the digits and the limit.
    @Test
    public void clearForgetsTheLimitButNotWhileRunning() throws Exception {
        open();
        press(timer.lcdSec01, true, 3);
        click(startStop());
        // Clear while running changes nothing. After Stop, the same Clear zeroes the digits, the
        // limit and the elapsed time.
        click(button(timer, BUNDLE.getString("BUTTON_Clear")));
        assertTrue(timer.StatusFlag);
        assertEquals(3000, timer.LimitTime);
        assertEquals("00:03", digits());
        click(startStop());
        click(button(timer, BUNDLE.getString("BUTTON_Clear")));
        assertEquals("00:00", digits());
        assertEquals(0, timer.LimitTime);
        assertEquals(0, timer.ElapsedTime);
    }

    @Test
    public void zeroLimitDoesNotStart() throws Exception {
        open();
        // With all digits at zero the limit is 0, so Start starts no worker and keeps its label.
        click(startStop());
        assertFalse(timer.StatusFlag);
        assertNull(timer.killme);
        assertEquals(BUNDLE.getString("BUTTON_Start"), startStop().getText());
    }

    // The chosen alarm is the one loaded at time up.
    @Test
    public void alarmChoiceIsLoadedAtTimeUp() throws Exception {
        open();
        // SelectedAlarm is static, so the chosen alarm is shared by every Timer in this JVM.
        click(menuItem("MENU_Config", "MENUITEM_CONFIG_alarm2"));
        assertTrue(menuItem("MENU_Config", "MENUITEM_CONFIG_alarm2").isSelected());
        assertFalse(menuItem("MENU_Config", "MENUITEM_CONFIG_alarm0").isSelected());
        assertEquals(2, Timer.SelectedAlarm);
        press(timer.lcdSec01, true, 1);
        click(startStop());
        answerTimeUp(timer.killme, "OptionPane.noButtonText");
        assertNotNull(timer.auAlarm);
    }

    // The View menu's sizes, and its mnemonics 0 to 8 in menu order.
    @Test
    public void fontSizeMenuResizesAndCentres() throws Exception {
        open();
        JMenu view = find(timer.getJMenuBar(), JMenu.class, BUNDLE.getString("MENU_View"));
        for (int i = 0; i < view.getItemCount(); i++) {
            // getMnemonic returns an int key code, and '0' + i is an int too, so the first item
            // must use key '0', the next '1', and so on.
            assertEquals('0' + i, view.getItem(i).getMnemonic());
        }
        int width = timer.getWidth();
        // Font30 is the fourth item, index 3; it alone ends up selected. The digits become 180
        // point and the buttons and menus 30 point.
        click(menuItem("MENU_View", "MENUITEM_Font30"));
        for (int i = 0; i < view.getItemCount(); i++) {
            assertEquals(i == 3, view.getItem(i).isSelected());
        }
        assertEquals(180, timer.lcdSec01.getFont().getSize());
        assertEquals(30, startStop().getFont().getSize());
        assertEquals(30, view.getFont().getSize());
        assertTrue(timer.getWidth() > width);
        java.awt.Dimension screen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // The expected spot puts the window's centre on the screen's centre, each axis being half
        // the screen minus half the window.
        java.awt.Point centre = new java.awt.Point(screen.width / 2 - timer.getWidth() / 2,
            screen.height / 2 - timer.getHeight() / 2);
        // The X server reports the move back a little later.
        for (int i = 0; i < 30 && !centre.equals(timer.getLocation()); i++) Thread.sleep(100);
        assertEquals(centre, timer.getLocation());
    }

    // Minutes from 99 on show as 99, both counting and after Reset.
    @Test
    public void ninetyNineMinutesShowAsNinetyNine() throws Exception {
        open();
        // Lower presses wrap both minute digits to 9, and three upper presses make the tens of
        // seconds 3: 99:30, which reads 99:29 once counting starts.
        press(timer.lcdMin10, false, 1);
        press(timer.lcdMin01, false, 1);
        press(timer.lcdSec10, true, 3);
        click(startStop());
        Thread.sleep(700);
        assertEquals("99:29", digits());
        assertEquals("99:29 " + BUNDLE.getString("TITLE"), timer.getTitle());
        click(button(timer, BUNDLE.getString("BUTTON_Reset")));
        assertEquals("99:30", digits());
    }

    // File → Exit and closing the window each end the program.
    @Test
    public void exitAndClosingEndTheProgram() throws Exception {
        for (String how : new String[] {"menu", "close"}) {
            // Each exit path runs in a child JVM, because ending the program here would end the
            // test run as well; both must exit with code 0.
            assertEquals(how, 0, runChild(TimerTest.class, how));
        }
    }

    static String java() {
        // The launcher of the running JVM, so children use the same Java as the tests.
        return System.getProperty("java.home") + "/bin/java";
    }

    /** Runs main of the given test class in a child JVM and returns its exit code. */
    static int runChild(Class<?> main, String arg) throws Exception {
        Process p = new ProcessBuilder(java(), "-cp", System.getProperty("java.class.path"), main.getName(), arg)
            .inheritIO().start();
        // exitValue throws if the process is still running, so the timeout is asserted first.
        assertTrue(p.waitFor(30, java.util.concurrent.TimeUnit.SECONDS));
        return p.exitValue();
    }

    /** Child JVM: starts Timer as java -jar does, then exits through the menu or the window. */
    public static void main(String[] args) throws Exception {
        // No arguments, matching a plain java -jar start.
        Timer.main(new String[0]);
        Timer frame = shownTimer();
        if (args[0].equals("menu")) {
            JMenu file = find(frame.getJMenuBar(), JMenu.class, BUNDLE.getString("MENU_File"));
            JMenuItem exit = find(file, JMenuItem.class, BUNDLE.getString("MENUITEM_Exit"));
            // invokeLater, so the main thread moves on to its sleep instead of waiting for a call
            // that may end the JVM.
            EventQueue.invokeLater(exit::doClick);
        } else {
            EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        }
        Thread.sleep(10000);
        // Reached only if neither exit path ended the process within 10 s; code 3 then fails the
        // parent's check for 0.
        System.exit(3);
    }
}

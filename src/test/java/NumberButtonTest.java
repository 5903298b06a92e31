import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import org.junit.Test;

/** NumberButton's own demo, and the rule that splits a digit into halves. Needs a display. */
public class NumberButtonTest {

    static Frame demoFrame() throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && TimerTest.find(f, NumberButton.class, null) != null) return f;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no demo window");
    }

    // The demo: one digit 0-5 in bold 32 point that counts up and down with wrap, and Exit.
    @Test
    public void demoCountsUpAndDownWithWrap() throws Exception {
        NumberButton.main(new String[0]);
        Frame frame = demoFrame();
        try {
            NumberButton nb = TimerTest.find(frame, NumberButton.class, null);
            assertEquals("0", nb.getText());
            assertTrue(nb.getFont().isBold());
            assertEquals(32, nb.getFont().getSize());
            TimerTest.press(nb, true, 1);
            assertEquals("1", nb.getText());
            TimerTest.press(nb, false, 2);
            assertEquals("5", nb.getText());
            TimerTest.press(nb, true, 1);
            assertEquals("0", nb.getText());
            assertEquals("Exit", TimerTest.find(frame, Button.class, null).getLabel());
        } finally {
            EventQueue.invokeAndWait(frame::dispose);
        }
        for (String how : new String[] {"exit", "close"}) {
            assertEquals(how, 0, TimerTest.runChild(NumberButtonTest.class, how));
        }
    }

    // A press above the midpoint counts up; the midpoint row and below count down.
    @Test
    public void halvesSplitAtTheMidpoint() throws Exception {
        NumberButton nb = new NumberButton(3, 0, 9);
        nb.setSize(20, 40);
        int[][] pressAndExpect = {{19, 4}, {20, 3}};
        for (int[] c : pressAndExpect) {
            EventQueue.invokeAndWait(() -> nb.dispatchEvent(new MouseEvent(nb, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), 0, 10, c[0], 1, false, MouseEvent.BUTTON1)));
            assertEquals("y=" + c[0], c[1], nb.getValue());
        }
    }

    /** Child JVM: starts the demo, then exits through its Exit button or the window. */
    public static void main(String[] args) throws Exception {
        NumberButton.main(new String[0]);
        Frame frame = demoFrame();
        if (args[0].equals("exit")) {
            Button exit = TimerTest.find(frame, Button.class, null);
            EventQueue.invokeLater(() -> exit.dispatchEvent(new ActionEvent(exit, ActionEvent.ACTION_PERFORMED, "Exit")));
        } else {
            EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        }
        Thread.sleep(10000);
        System.exit(3);
    }
}

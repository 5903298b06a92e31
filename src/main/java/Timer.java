/*
 * Runs a desktop Swing countdown and count-up timer with a limit of up to 99:59. Four digit
 * widgets set the limit, and Start/Stop launches a worker thread that polls twice a second. The
 * display counts up or down until the elapsed time passes the limit, then plays the chosen alarm
 * and asks whether to run again. Button and menu handlers run on the event thread and share state
 * with the worker through fields: StatusFlag (running), killme (which worker may keep looping),
 * StartTime and ElapsedTime (timing that survives a pause), LimitTime (the target), CountFlag and
 * SelectedAlarm. main reads a font size with Getopt, then builds the frame on the event queue; the
 * constructor builds the widgets, sets the defaults and loads the sound clips.
 */
import gnu.getopt.Getopt;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Implements Runnable so that the frame itself is the body of the worker thread that Start
 * launches; run() and DispTime execute on that thread, while every handler below runs on the event
 * thread.
 */
public class Timer
    extends javax.swing.JFrame
    implements Runnable {

    /**
     * auStart plays when a new worker is launched, auStop on Stop, and auAttention when Start
     * finds no limit or Clear is pressed while running. Each is null when readEffectSound could
     * not load it, and every play() is preceded by a null check.
     */
    AudioClip auStart;
    AudioClip auStop;
    AudioClip auAttention;
    /**
     * Stays null until DispTime loads it at time-up; Clear and Reset call stop() on it so a
     * ringing alarm can be silenced, and Exit nulls it.
     */
    AudioClip auAlarm;

    /**
     * 99*60*1000 + 59*1000 = 5,940,000 + 59,000 = 5,999,000 ms, which is 99:59, the largest time
     * the four digits can show.
     */
    final static long LimitTime_MAX = 99*60*1000+59*1000;
    /**
     * Handle of the worker thread, also used as the loop condition in run(). Setting it to null,
     * or to a newer worker, stops the worker.
     */
    volatile Thread killme = null;
    /**
     * Target duration in milliseconds. 0 means no limit is set, and in that case Start takes the
     * limit from the digits. Only Clear sets it back to 0, so Stop and Reset keep it.
     */
    long LimitTime = 0;
    /**
     * Wall-clock millisecond at which the run would have begun had it never been paused: Start
     * sets it to now minus ElapsedTime, so the difference from now gives the total running time
     * without pauses.
     */
    long StartTime = 0;
    long NowTime = 0;
    /**
     * Milliseconds counted so far, excluding pauses. DispTime writes it on the worker thread, and
     * Clear and Reset zero it. Stop leaves it untouched so that the next Start resumes where the
     * run stopped.
     */
    long ElapsedTime = 0;
    /**
     * These three flags are static, so they are shared by every Timer instance. StatusFlag is true
     * while running; the worker updates the display only while it is true.
     */
    static boolean StatusFlag = false;
    /**
     * 0, 1 or 2 selects which clip DispTime loads at time-up; the three alarm menu handlers keep
     * it in step with their check marks.
     */
    static int SelectedAlarm = 0;
    /**
     * 1 counts down from LimitTime and 0 counts up from zero; DispTime leaves the shown time at 0
     * for any other value.
     */
    static int CountFlag = 0;

    /**
     * Tens-of-minutes, units-of-minutes, tens-of-seconds and units-of-seconds digits. This class
     * uses only getValue, setValue and setLockflag on them, and it sets the lock flag true while a
     * run is in progress.
     */
    NumberButton lcdMin10;
    NumberButton lcdMin01;
    javax.swing.JLabel colonLabel;
    NumberButton lcdSec10 ;
    NumberButton lcdSec01;

    /** Creates new form Timer */
    public Timer(int fontsize) {
        // Must come first, because the lines below add to displayPane and set menu items that only
        // exist after initComponents has created them.
        initComponents();

        // Loads the window icon from the classpath, relative to this class's package.
        ImageIcon icon = new ImageIcon(getClass().getResource("resources/images/timer.png"));
        if( null != icon ){
            this.setIconImage(icon.getImage());
        }

        // The digits are created here rather than in the generated code. They are added below to
        // displayPane's centred FlowLayout in the order m10, m01, colon, s10, s01, so they read as
        // mm:ss.
        lcdMin10 = new NumberButton(0, 0, 9);
        lcdMin01 = new NumberButton(0, 0, 9);
        colonLabel = new javax.swing.JLabel(":");
        lcdSec10 = new NumberButton(0, 0, 5);
        lcdSec01 = new NumberButton(0, 0, 9);
        // The digits and the colon are drawn at six times the base size, e.g. 18 gives 108 points.
        lcdMin10.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));
        lcdMin01.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));
        colonLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));
        lcdSec10.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));
        lcdSec01.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));

        displayPane.add( lcdMin10 );
        displayPane.add( lcdMin01 );
        displayPane.add( colonLabel );
        displayPane.add( lcdSec10 );
        displayPane.add( lcdSec01 );

        // Overrides the generated defaults, which check count-up. The window starts in count-down
        // mode with alarm 0, and the flags are set to match the check marks.
        this.alarmRadioButtonMenuItem0.setSelected( true );
        this.SelectedAlarm = 0;
        this.alarmRadioButtonMenuItem1.setSelected( false );
        this.alarmRadioButtonMenuItem2.setSelected( false );
        this.countDownRadioButtonMenuItem.setSelected( true );
        this.CountFlag = 1;
        this.countUpRadioButtonMenuItem.setSelected( false );

        // Only three clips are loaded up front; the alarm clip is loaded at time-up, because which
        // one is used depends on SelectedAlarm at that moment.
        auStart = readEffectSound( "resources/audio/start.au");
        auStop = readEffectSound( "resources/audio/stop.au");
        auAttention = readEffectSound( "resources/audio/attention.au");

        // doClick runs the 18-point handler, which checks that item, unchecks the others and
        // resizes to 18; resizeFont then applies the size passed in over that.
        fontSize18RadioButtonMenuItem.doClick();
        resizeFont( fontsize );
    }

    /**
     * Applies a base font size. The digits and colon get six times the base size, and the buttons
     * and menu entries get the base size. pack then recomputes the window size from the new fonts,
     * and moveToCenter recentres the window using that size and makes it visible. The constructor
     * and every font-size handler call it, so the window is recentred on each change.
     */
    public void resizeFont( int fontsize )
    {
        lcdMin10.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));
        lcdMin01.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));
        colonLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));
        lcdSec10.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));
        lcdSec01.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize*6));

        resetButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        clearButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        StartStopButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));

        menuBar.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        fileMenu.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));

        fileMenu.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        exitMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));

        configMenu.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));

        alarmRadioButtonMenuItem0.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        alarmRadioButtonMenuItem1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        alarmRadioButtonMenuItem2.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));

        countDownRadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        countUpRadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));

        viewMenu.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));

        fontSize12RadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        fontSize18RadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        fontSize24RadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        fontSize30RadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        fontSize36RadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        fontSize42RadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        fontSize48RadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        fontSize54RadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));
        fontSize60RadioButtonMenuItem.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, fontsize));

        // Must run before moveToCenter, which places the window by reading getSize(); centring
        // first would use the previous size.
        pack();

        this.moveToCenter();
    }



    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this
     * method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated form code that creates every panel, button and menu item that the handlers and
        // resizeFont use.
        basePanel = new javax.swing.JPanel();
        ResetClearPanel = new javax.swing.JPanel();
        resetButton = new javax.swing.JButton();
        clearButton = new javax.swing.JButton();
        displayPane = new javax.swing.JPanel();
        controlPanel = new javax.swing.JPanel();
        timeProgressBar = new javax.swing.JProgressBar();
        StartStopButton = new javax.swing.JButton();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        exitMenuItem = new javax.swing.JMenuItem();
        configMenu = new javax.swing.JMenu();
        alarmRadioButtonMenuItem0 = new javax.swing.JRadioButtonMenuItem();
        alarmRadioButtonMenuItem1 = new javax.swing.JRadioButtonMenuItem();
        alarmRadioButtonMenuItem2 = new javax.swing.JRadioButtonMenuItem();
        MenuItemSeparator = new javax.swing.JSeparator();
        countDownRadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        countUpRadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        viewMenu = new javax.swing.JMenu();
        fontSize12RadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        fontSize18RadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        fontSize24RadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        fontSize30RadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        fontSize36RadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        fontSize42RadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        fontSize48RadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        fontSize54RadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();
        fontSize60RadioButtonMenuItem = new javax.swing.JRadioButtonMenuItem();

        // Closing the window ends the whole process, as the Exit item does.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Every visible label comes from the "resources/Timer" bundle. getBundle throws
        // MissingResourceException if the bundle is absent, so construction would fail before the
        // window appears.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("resources/Timer"); // NOI18N
        setTitle(bundle.getString("TITLE")); // NOI18N

        // Layout: Reset and Clear sit side by side at the top, the digits in the centre, and the
        // progress bar and Start/Stop at the bottom.
        basePanel.setLayout(new java.awt.BorderLayout());

        ResetClearPanel.setLayout(new java.awt.GridLayout(1, 2));

        resetButton.setMnemonic('R');
        resetButton.setText(bundle.getString("BUTTON_Reset")); // NOI18N
        resetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetButtonActionPerformed(evt);
            }
        });
        ResetClearPanel.add(resetButton);

        clearButton.setMnemonic('C');
        clearButton.setText(bundle.getString("BUTTON_Clear")); // NOI18N
        clearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });
        ResetClearPanel.add(clearButton);

        basePanel.add(ResetClearPanel, java.awt.BorderLayout.NORTH);

        displayPane.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 2, 2));
        basePanel.add(displayPane, java.awt.BorderLayout.CENTER);

        // Two rows, one column: the progress bar is stacked above the Start/Stop button.
        controlPanel.setLayout(new java.awt.GridLayout(2, 1));
        controlPanel.add(timeProgressBar);

        StartStopButton.setMnemonic('S');
        StartStopButton.setText(bundle.getString("BUTTON_Start")); // NOI18N
        StartStopButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                StartStopButtonActionPerformed(evt);
            }
        });
        controlPanel.add(StartStopButton);

        basePanel.add(controlPanel, java.awt.BorderLayout.SOUTH);

        getContentPane().add(basePanel, java.awt.BorderLayout.CENTER);

        fileMenu.setMnemonic('F');
        fileMenu.setText(bundle.getString("MENU_File")); // NOI18N
        fileMenu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fileMenuActionPerformed(evt);
            }
        });

        exitMenuItem.setMnemonic('X');
        exitMenuItem.setText(bundle.getString("MENUITEM_Exit")); // NOI18N
        exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        configMenu.setMnemonic('C');
        configMenu.setText(bundle.getString("MENU_Config")); // NOI18N

        // The radio items here and in the View menu are not put in a ButtonGroup, so Swing does
        // not make them exclusive; each handler below unchecks its siblings by hand so that only
        // one stays checked.
        alarmRadioButtonMenuItem0.setMnemonic('0');
        alarmRadioButtonMenuItem0.setSelected(true);
        alarmRadioButtonMenuItem0.setText(bundle.getString("MENUITEM_CONFIG_alarm0")); // NOI18N
        alarmRadioButtonMenuItem0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                alarmRadioButtonMenuItem0ActionPerformed(evt);
            }
        });
        configMenu.add(alarmRadioButtonMenuItem0);

        alarmRadioButtonMenuItem1.setMnemonic('1');
        alarmRadioButtonMenuItem1.setText(bundle.getString("MENUITEM_CONFIG_alarm1")); // NOI18N
        alarmRadioButtonMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                alarmRadioButtonMenuItem1ActionPerformed(evt);
            }
        });
        configMenu.add(alarmRadioButtonMenuItem1);

        alarmRadioButtonMenuItem2.setMnemonic('2');
        alarmRadioButtonMenuItem2.setText(bundle.getString("MENUITEM_CONFIG_alarm2")); // NOI18N
        alarmRadioButtonMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                alarmRadioButtonMenuItem2ActionPerformed(evt);
            }
        });
        configMenu.add(alarmRadioButtonMenuItem2);

        configMenu.add(MenuItemSeparator);

        countDownRadioButtonMenuItem.setMnemonic('D');
        countDownRadioButtonMenuItem.setText(bundle.getString("MENUITEM_COUNT_Down")); // NOI18N
        countDownRadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                countDownRadioButtonMenuItemActionPerformed(evt);
            }
        });
        configMenu.add(countDownRadioButtonMenuItem);

        countUpRadioButtonMenuItem.setMnemonic('U');
        // Generated default only; the constructor replaces it with count-down.
        countUpRadioButtonMenuItem.setSelected(true);
        countUpRadioButtonMenuItem.setText(bundle.getString("MENUITEM_COUNT_Up")); // NOI18N
        countUpRadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                countUpRadioButtonMenuItemActionPerformed(evt);
            }
        });
        configMenu.add(countUpRadioButtonMenuItem);

        menuBar.add(configMenu);

        viewMenu.setMnemonic('V');
        viewMenu.setText(bundle.getString("MENU_View")); // NOI18N

        // Generated default only; the constructor's doClick moves the check to the 18-point item.
        fontSize12RadioButtonMenuItem.setMnemonic('0');
        fontSize12RadioButtonMenuItem.setSelected(true);
        fontSize12RadioButtonMenuItem.setText(bundle.getString("MENUITEM_Font12")); // NOI18N
        fontSize12RadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontSize12RadioButtonMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(fontSize12RadioButtonMenuItem);

        fontSize18RadioButtonMenuItem.setMnemonic('1');
        fontSize18RadioButtonMenuItem.setText(bundle.getString("MENUITEM_Font18")); // NOI18N
        fontSize18RadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontSize18RadioButtonMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(fontSize18RadioButtonMenuItem);

        fontSize24RadioButtonMenuItem.setMnemonic('2');
        fontSize24RadioButtonMenuItem.setText(bundle.getString("MENUITEM_Font24")); // NOI18N
        fontSize24RadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontSize24RadioButtonMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(fontSize24RadioButtonMenuItem);

        fontSize30RadioButtonMenuItem.setMnemonic('3');
        fontSize30RadioButtonMenuItem.setText(bundle.getString("MENUITEM_Font30")); // NOI18N
        fontSize30RadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontSize30RadioButtonMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(fontSize30RadioButtonMenuItem);

        fontSize36RadioButtonMenuItem.setMnemonic('4');
        fontSize36RadioButtonMenuItem.setText(bundle.getString("MENUITEM_Font36")); // NOI18N
        fontSize36RadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontSize36RadioButtonMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(fontSize36RadioButtonMenuItem);

        fontSize42RadioButtonMenuItem.setMnemonic('5');
        fontSize42RadioButtonMenuItem.setText(bundle.getString("MENUITEM_Font42")); // NOI18N
        fontSize42RadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontSize42RadioButtonMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(fontSize42RadioButtonMenuItem);

        fontSize48RadioButtonMenuItem.setMnemonic('6');
        fontSize48RadioButtonMenuItem.setText(bundle.getString("MENUITEM_Font48")); // NOI18N
        fontSize48RadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontSize48RadioButtonMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(fontSize48RadioButtonMenuItem);

        fontSize54RadioButtonMenuItem.setMnemonic('7');
        fontSize54RadioButtonMenuItem.setText(bundle.getString("MENUITEM_Font54")); // NOI18N
        fontSize54RadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontSize54RadioButtonMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(fontSize54RadioButtonMenuItem);

        fontSize60RadioButtonMenuItem.setMnemonic('8');
        fontSize60RadioButtonMenuItem.setText(bundle.getString("MENUITEM_Font60")); // NOI18N
        fontSize60RadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fontSize60RadioButtonMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(fontSize60RadioButtonMenuItem);

        menuBar.add(viewMenu);

        setJMenuBar(menuBar);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The two count-mode handlers change only CountFlag and the two check marks. Start disables
     * both items while a run is in progress, but DispTime reads CountFlag on every tick, so it
     * decides the direction shown.
     */
    private void countDownRadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_countDownRadioButtonMenuItemActionPerformed
        countUpRadioButtonMenuItem.setSelected( false );
        countDownRadioButtonMenuItem.setSelected( true );
        CountFlag = 1;
    }//GEN-LAST:event_countDownRadioButtonMenuItemActionPerformed

    private void countUpRadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_countUpRadioButtonMenuItemActionPerformed
        countUpRadioButtonMenuItem.setSelected( true );
        CountFlag = 0;
        countDownRadioButtonMenuItem.setSelected( false );
    }//GEN-LAST:event_countUpRadioButtonMenuItemActionPerformed

    /**
     * The three alarm handlers check one item, uncheck the other two and record its index in
     * SelectedAlarm, which is read only at time-up.
     */
    private void alarmRadioButtonMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_alarmRadioButtonMenuItem2ActionPerformed
        alarmRadioButtonMenuItem0.setSelected( false );
        alarmRadioButtonMenuItem1.setSelected( false );
        alarmRadioButtonMenuItem2.setSelected( true );
        SelectedAlarm = 2;
    }//GEN-LAST:event_alarmRadioButtonMenuItem2ActionPerformed

    private void alarmRadioButtonMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_alarmRadioButtonMenuItem1ActionPerformed
        alarmRadioButtonMenuItem0.setSelected( false );
        alarmRadioButtonMenuItem1.setSelected( true );
        SelectedAlarm = 1;
        alarmRadioButtonMenuItem2.setSelected( false );
    }//GEN-LAST:event_alarmRadioButtonMenuItem1ActionPerformed

    private void alarmRadioButtonMenuItem0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_alarmRadioButtonMenuItem0ActionPerformed
        alarmRadioButtonMenuItem0.setSelected( true );
        SelectedAlarm = 0;
        alarmRadioButtonMenuItem1.setSelected( false );
        alarmRadioButtonMenuItem2.setSelected( false );
    }//GEN-LAST:event_alarmRadioButtonMenuItem0ActionPerformed

    /**
     * Toggles on StatusFlag: when stopped it starts or resumes, and when running it pauses. The
     * title is reset to the plain bundle text on every path that does not return early.
     */
    private void StartStopButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_StartStopButtonActionPerformed

        if( false == this.StatusFlag ){
            int m10 = lcdMin10.getValue();
            int m01 = lcdMin01.getValue();
            int s10 = lcdSec10.getValue();
            int s01 = lcdSec01.getValue();
            // Converts the digits to milliseconds: for example 1,2,3,4 gives 600000 + 120000 +
            // 30000 + 4000 = 754000 ms, which is 12:34.
            int LcdTime = m10 * 600000 + m01 * 60000 + s10 * 10000 + s01 * 1000;

            // The digits are read only when no limit is held. After a pause or a Reset the earlier
            // LimitTime is kept, and the digit values are ignored until Clear zeroes it.
            if( 0 == this.LimitTime ){
                this.LimitTime = LcdTime;
            }

            // Prints the held limit and the digit value to stderr on every press that starts or
            // resumes.
            System.err.printf( "LimitTime:%d,LcdTime:%d\n", this.LimitTime, LcdTime);

            // With no held limit and 00:00 on the digits, it gives the attention sound and stays
            // stopped.
            if( 0 == this.LimitTime ){
                if( null != auAttention ){
                    auAttention.play();
                }
                return;
            }

            StartStopButton.setText(java.util.ResourceBundle.getBundle("resources/Timer")
                .getString("BUTTON_Stop"));
            // Locks the digits and disables the count-mode items for the length of the run; Stop,
            // Clear and Reset undo this.
            lcdMin10.setLockflag( true );
            lcdMin01.setLockflag( true );
            lcdSec10.setLockflag( true );
            lcdSec01.setLockflag( true );
            countUpRadioButtonMenuItem.setEnabled( false );
            countDownRadioButtonMenuItem.setEnabled( false );

            // 停止前までの経過時間を差し引いて、再開時も続きからカウントする。
            this.StartTime = System.currentTimeMillis() - this.ElapsedTime;
            // A worker is launched only when none is registered. Stop, Reset and time-up all null
            // killme, so in practice each Start launches one, and the start sound plays only then.
            if (killme == null ){
                if( null != auStart ){
                    auStart.play();
                }
                killme = new Thread(this);
                killme.start();
            }
            // The worker's first tick comes 500 ms after it starts, by which time this flag is
            // true, so it begins updating the display.
            this.StatusFlag = true;
        }
        else{
            // Pause path: it keeps ElapsedTime and LimitTime for the resume. Nulling killme makes
            // the worker leave its loop at its next poll.
            if( null != auStop ){
                auStop.play();
            }
            StartStopButton.setText(java.util.ResourceBundle.getBundle("resources/Timer")
                .getString("BUTTON_Start"));
            lcdMin10.setLockflag(false);
            lcdMin01.setLockflag(false);
            lcdSec10.setLockflag(false);
            lcdSec01.setLockflag(false);
            countUpRadioButtonMenuItem.setEnabled( true );
            countDownRadioButtonMenuItem.setEnabled( true );
            this.StatusFlag = false;
            killme = null;
        }

        // Drops the mm:ss prefix that DispTime puts in the title.
        setTitle( java.util.ResourceBundle.getBundle("resources/Timer")
                .getString("TITLE") );
    }//GEN-LAST:event_StartStopButtonActionPerformed

    /**
     * Stops any ringing alarm before anything else, so pressing Clear silences it even if Clear
     * then refuses.
     */
    private void clearButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clearButtonActionPerformed
        if( null != auAlarm ){
            auAlarm.stop();
        }

        // Clear is refused while a run is in progress; the user must press Stop first.
        if ( true == this.StatusFlag ) {
            if( null != auAttention ){
                auAttention.play();
            }
            return;
        }
        // A full reset. Zeroing LimitTime below means the next Start takes its limit from the
        // digits again.
        lcdMin10.setValue(0);
        lcdMin01.setValue(0);
        lcdSec10.setValue(0);
        lcdSec01.setValue(0);
        lcdMin10.setLockflag(false);
        lcdMin01.setLockflag(false);
        lcdSec10.setLockflag(false);
        lcdSec01.setLockflag(false);
        countUpRadioButtonMenuItem.setEnabled( true );
        countDownRadioButtonMenuItem.setEnabled( true );
        this.timeProgressBar.setValue(0);
        this.ElapsedTime = 0;
        this.LimitTime = 0;

        setTitle( java.util.ResourceBundle.getBundle("resources/Timer")
                .getString("TITLE") );
    }//GEN-LAST:event_clearButtonActionPerformed

    /**
     * Unlike Clear, Reset also works while a run is in progress: nulling killme ends the worker,
     * and StatusFlag and ElapsedTime go back to stopped at zero. LimitTime is kept and shown again
     * on the digits, so the next Start repeats the same run. DispTime also triggers it when the
     * user answers yes after time-up.
     */
    private void resetButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetButtonActionPerformed

        if( null != auAlarm ){
            auAlarm.stop();
        }

        killme = null;
        this.ElapsedTime = 0;
        this.StatusFlag = false;
        StartStopButton.setText(java.util.ResourceBundle.getBundle("resources/Timer")
                .getString("BUTTON_Start"));
        // Splits the held limit the same way DispTime splits the shown time: 90000 ms gives 90 s,
        // m = 1 and s = 30, which is 01:30. With no limit every digit becomes 0.
        int time = (int) (this.LimitTime / 1000);
        int m = 0;
        int s = 0;
        int m10 = 0;
        int m01 = 0;
        int s10 = 0;
        int s01 = 0;
        if (0 != time) {
            m = time % 6000 / 60;
        }
        if (0 != time) {
            s = time % 60;
        }
        if (0 != m) {
            m10 = m / 10;
        }
        if (0 != m) {
            m01 = m % 10;
        }
        if (0 != s) {
            s10 = s / 10;
        }
        if (0 != s) {
            s01 = s % 10;
        }
        lcdMin10.setValue(m10);
        lcdMin01.setValue(m01);
        lcdSec10.setValue(s10);
        lcdSec01.setValue(s01);
        lcdMin10.setLockflag(false);
        lcdMin01.setLockflag(false);
        lcdSec10.setLockflag(false);
        lcdSec01.setLockflag(false);
        countUpRadioButtonMenuItem.setEnabled( true );
        countDownRadioButtonMenuItem.setEnabled( true );
        this.timeProgressBar.setValue(0);

        setTitle( java.util.ResourceBundle.getBundle("resources/Timer")
                .getString("TITLE") );
    }//GEN-LAST:event_resetButtonActionPerformed

    /**
     * Attached to the File menu by the generated code; it does nothing.
     */
    private void fileMenuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fileMenuActionPerformed
    }//GEN-LAST:event_fileMenuActionPerformed

    /**
     * Nulls the four clip references, then ends the process with status 0.
     */
    private void exitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_exitMenuItemActionPerformed
        this.auStart = null;
        this.auStop = null;
        this.auAttention = null;
        this.auAlarm = null;
        System.exit(0);
    }//GEN-LAST:event_exitMenuItemActionPerformed

    /**
     * Each of the nine font-size handlers follows the same pattern: check its own item, apply its
     * size through resizeFont, and uncheck the other eight. The order of these calls makes no
     * difference to the result.
     */
    private void fontSize12RadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fontSize12RadioButtonMenuItemActionPerformed
        this.fontSize12RadioButtonMenuItem.setSelected(true);
        this.resizeFont( 12 );
        this.fontSize18RadioButtonMenuItem.setSelected(false);
        this.fontSize24RadioButtonMenuItem.setSelected(false);
        this.fontSize30RadioButtonMenuItem.setSelected(false);
        this.fontSize36RadioButtonMenuItem.setSelected(false);
        this.fontSize42RadioButtonMenuItem.setSelected(false);
        this.fontSize48RadioButtonMenuItem.setSelected(false);
        this.fontSize54RadioButtonMenuItem.setSelected(false);
        this.fontSize60RadioButtonMenuItem.setSelected(false);
    }//GEN-LAST:event_fontSize12RadioButtonMenuItemActionPerformed

    private void fontSize18RadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fontSize18RadioButtonMenuItemActionPerformed
        this.fontSize12RadioButtonMenuItem.setSelected(false);
        this.fontSize18RadioButtonMenuItem.setSelected(true);
        this.resizeFont( 18 );
        this.fontSize24RadioButtonMenuItem.setSelected(false);
        this.fontSize30RadioButtonMenuItem.setSelected(false);
        this.fontSize36RadioButtonMenuItem.setSelected(false);
        this.fontSize42RadioButtonMenuItem.setSelected(false);
        this.fontSize48RadioButtonMenuItem.setSelected(false);
        this.fontSize54RadioButtonMenuItem.setSelected(false);
        this.fontSize60RadioButtonMenuItem.setSelected(false);
    }//GEN-LAST:event_fontSize18RadioButtonMenuItemActionPerformed

    private void fontSize24RadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fontSize24RadioButtonMenuItemActionPerformed
        this.fontSize12RadioButtonMenuItem.setSelected(false);
        this.fontSize18RadioButtonMenuItem.setSelected(false);
        this.fontSize24RadioButtonMenuItem.setSelected(true);
        this.resizeFont( 24 );
        this.fontSize30RadioButtonMenuItem.setSelected(false);
        this.fontSize36RadioButtonMenuItem.setSelected(false);
        this.fontSize42RadioButtonMenuItem.setSelected(false);
        this.fontSize48RadioButtonMenuItem.setSelected(false);
        this.fontSize54RadioButtonMenuItem.setSelected(false);
        this.fontSize60RadioButtonMenuItem.setSelected(false);
    }//GEN-LAST:event_fontSize24RadioButtonMenuItemActionPerformed

    private void fontSize30RadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fontSize30RadioButtonMenuItemActionPerformed
        this.fontSize12RadioButtonMenuItem.setSelected(false);
        this.fontSize18RadioButtonMenuItem.setSelected(false);
        this.fontSize24RadioButtonMenuItem.setSelected(false);
        this.fontSize30RadioButtonMenuItem.setSelected(true);
        this.resizeFont( 30 );
        this.fontSize36RadioButtonMenuItem.setSelected(false);
        this.fontSize42RadioButtonMenuItem.setSelected(false);
        this.fontSize48RadioButtonMenuItem.setSelected(false);
        this.fontSize54RadioButtonMenuItem.setSelected(false);
        this.fontSize60RadioButtonMenuItem.setSelected(false);

    }//GEN-LAST:event_fontSize30RadioButtonMenuItemActionPerformed

    private void fontSize36RadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fontSize36RadioButtonMenuItemActionPerformed
        this.fontSize12RadioButtonMenuItem.setSelected(false);
        this.fontSize18RadioButtonMenuItem.setSelected(false);
        this.fontSize24RadioButtonMenuItem.setSelected(false);
        this.fontSize30RadioButtonMenuItem.setSelected(false);
        this.fontSize36RadioButtonMenuItem.setSelected(true);
        this.resizeFont( 36 );
        this.fontSize42RadioButtonMenuItem.setSelected(false);
        this.fontSize48RadioButtonMenuItem.setSelected(false);
        this.fontSize54RadioButtonMenuItem.setSelected(false);
        this.fontSize60RadioButtonMenuItem.setSelected(false);
    }//GEN-LAST:event_fontSize36RadioButtonMenuItemActionPerformed

    private void fontSize42RadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fontSize42RadioButtonMenuItemActionPerformed
        this.fontSize12RadioButtonMenuItem.setSelected(false);
        this.fontSize18RadioButtonMenuItem.setSelected(false);
        this.fontSize24RadioButtonMenuItem.setSelected(false);
        this.fontSize30RadioButtonMenuItem.setSelected(false);
        this.fontSize36RadioButtonMenuItem.setSelected(false);
        this.fontSize42RadioButtonMenuItem.setSelected(true);
        this.resizeFont( 42 );
        this.fontSize48RadioButtonMenuItem.setSelected(false);
        this.fontSize54RadioButtonMenuItem.setSelected(false);
        this.fontSize60RadioButtonMenuItem.setSelected(false);
    }//GEN-LAST:event_fontSize42RadioButtonMenuItemActionPerformed

    private void fontSize48RadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fontSize48RadioButtonMenuItemActionPerformed
        this.fontSize12RadioButtonMenuItem.setSelected(false);
        this.fontSize18RadioButtonMenuItem.setSelected(false);
        this.fontSize24RadioButtonMenuItem.setSelected(false);
        this.fontSize30RadioButtonMenuItem.setSelected(false);
        this.fontSize36RadioButtonMenuItem.setSelected(false);
        this.fontSize42RadioButtonMenuItem.setSelected(false);
        this.fontSize48RadioButtonMenuItem.setSelected(true);
        this.resizeFont( 48 );
        this.fontSize54RadioButtonMenuItem.setSelected(false);
        this.fontSize60RadioButtonMenuItem.setSelected(false);
    }//GEN-LAST:event_fontSize48RadioButtonMenuItemActionPerformed

    private void fontSize54RadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fontSize54RadioButtonMenuItemActionPerformed
        this.fontSize12RadioButtonMenuItem.setSelected(false);
        this.fontSize18RadioButtonMenuItem.setSelected(false);
        this.fontSize24RadioButtonMenuItem.setSelected(false);
        this.fontSize30RadioButtonMenuItem.setSelected(false);
        this.fontSize36RadioButtonMenuItem.setSelected(false);
        this.fontSize42RadioButtonMenuItem.setSelected(false);
        this.fontSize48RadioButtonMenuItem.setSelected(false);
        this.fontSize54RadioButtonMenuItem.setSelected(true);
        this.resizeFont( 54 );
        this.fontSize60RadioButtonMenuItem.setSelected(false);
    }//GEN-LAST:event_fontSize54RadioButtonMenuItemActionPerformed

    private void fontSize60RadioButtonMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fontSize60RadioButtonMenuItemActionPerformed
        this.fontSize12RadioButtonMenuItem.setSelected(false);
        this.fontSize18RadioButtonMenuItem.setSelected(false);
        this.fontSize24RadioButtonMenuItem.setSelected(false);
        this.fontSize30RadioButtonMenuItem.setSelected(false);
        this.fontSize36RadioButtonMenuItem.setSelected(false);
        this.fontSize42RadioButtonMenuItem.setSelected(false);
        this.fontSize48RadioButtonMenuItem.setSelected(false);
        this.fontSize54RadioButtonMenuItem.setSelected(false);
        this.fontSize60RadioButtonMenuItem.setSelected(true);
        this.resizeFont( 60 );
    }//GEN-LAST:event_fontSize60RadioButtonMenuItemActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Base font size used when no -f option is given; the digits come out at 108 points.
        int fontsize = 18;

        // In the option string "f:?hH;", the colon after f means -f takes an argument, read with
        // getOptarg.
        Getopt g = new Getopt( "Timer", args, "f:?hH;" );
        int c;
        while( (c = g.getopt()) != -1 ){
            switch(c) {
                case 'f':
                {
                    // Integer.valueOf throws NumberFormatException for a non-numeric argument,
                    // which ends main before any window is built.
                    fontsize = Integer.valueOf( g.getOptarg() );
                    break;
                }
                case 'h':
                case 'H':
                case '?':
                {
                    // usage calls System.exit, so the loop does not continue after a help option.
                    usage();
                    break;
                }
                default:{}
            }
        }

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int w = screenSize.width;
        // A final copy, because the anonymous Runnable below can only capture final locals.
        final int f = fontsize;

        // The frame is built and shown on the event dispatch thread, not on the main thread.
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new Timer( f ).setVisible(true);
            }
        });
    }

    /**
     * Prints the command-line help and exits with status 0; main calls it for -h, -H and '?'.
     */
    static void usage(){
        System.out.println(
        "Usage: java -jar SwingTimer.jar [-?] [-h] [-H] [-f fontsize]\n" +
        "       -H,-h,-? ヘルプの表示\n" +
        "       -f fontsize フォントサイズの指定\n" +
        ">java -jar SwingTimer.jar -f 32\n"
        );
        System.exit(0);
    }

    /**
     * Body of the worker thread started by Start; it calls DispTime roughly every 500 ms while the
     * run is in progress.
     */
    @Override
    public void run(){
        Thread me = Thread.currentThread();
        // Polls twice a second, and an interrupt only cuts a sleep short. The loop ends once
        // killme no longer holds this thread, so a worker left over from a quick Stop or Reset
        // and Start ends too.
        while( killme == me ){
            try{
                Thread.sleep( 500 );
            }
            catch ( InterruptedException ex )
            {
            }
            // Rechecks killme after the sleep, so a worker that was stopped or replaced during its
            // sleep does not touch the display.
            if( true == StatusFlag && killme == me ){
                this.DispTime();
            }
        }
        return;
    }

    /**
     * Loads an audio clip from the classpath. It returns null when the resource is missing or when
     * Applet.newAudioClip raises NoSuchMethodError, so every caller checks for null before
     * playing.
     */
    private AudioClip readEffectSound( String auFile ){
        AudioClip theSound = null;

        // The relative path is resolved against this class's package.
        URL url = this.getClass().getResource(auFile);
        if( null != url ){
            try{
                theSound = Applet.newAudioClip( url );
            }
            catch( java.lang.NoSuchMethodError nsme ){
                theSound = null;
            }
        }
        else
        {
            theSound = null;
        }

        return theSound;
    }

    /**
     * Called on each worker tick. It measures ElapsedTime from StartTime and updates the progress
     * bar. It then works out the seconds to show for the count mode, updates the digits and the
     * title, and handles time-up. Because it runs on the worker thread, the confirm dialog below
     * blocks this worker until the user answers.
     */
    public void DispTime() {
        this.NowTime = System.currentTimeMillis();
        this.ElapsedTime = this.NowTime - this.StartTime;
        // Progress is the percentage of the limit used: for example 30000 ms of 120000 ms gives
        // 30000*100/120000 = 25.
        if ( this.ElapsedTime > 0) {
            timeProgressBar.setValue((int) (this.ElapsedTime * 100 / LimitTime));
        }

        int time = 0;
        // With a 120000 ms limit and 30500 ms elapsed, count-up shows 30500/1000 = 30 s (00:30)
        // and count-down shows 89500/1000 = 89 s (01:29); the integer division truncates.
        switch( CountFlag )
        {
            case 0:
            {
                time = (int) ( this.ElapsedTime / 1000 );
                break;
            }
            case 1:
            {
                time = (int) ( this.LimitTime - this.ElapsedTime )/1000;
                break;
            }
            default:
            {
                // undefined
            }
        }

        // The zero checks only skip work whose result would be 0 anyway; every digit starts at 0.
        int m = 0;
        int s = 0;
        int m10 = 0;
        int m01 = 0;
        int s10 = 0;
        int s01 = 0;
        if (0 != time) {
            // Minutes run to 99 and wrap at 6000 seconds (100 minutes). 754 s gives m 12 and s 34,
            // shown as 12:34, and 5970 s gives 99:30. The same split is used in
            // resetButtonActionPerformed.
            m = time % 6000 / 60;
        }
        if (0 != time) {
            s = time % 60;
        }
        if (0 != m) {
            m10 = m / 10;
        }
        if (0 != m) {
            m01 = m % 10;
        }
        if (0 != s) {
            s10 = s / 10;
        }
        if (0 != s) {
            s01 = s % 10;
        }
        lcdMin10.setValue(m10);
        lcdMin01.setValue(m01);
        lcdSec10.setValue(s10);
        lcdSec01.setValue(s01);

        // Builds the title prefix from the digits just set, for example "01:29 " before the bundle
        // title.
        String time_str =
                Integer.toString(m10) +
                Integer.toString(m01) +
                ":" +
                Integer.toString(s10) +
                Integer.toString(s01) +
                " ";

        this.setTitle( time_str +
            java.util.ResourceBundle.getBundle("resources/Timer")
            .getString("TITLE") );

        // Time-up is detected only when ElapsedTime is strictly greater than the limit, and only
        // on a poll, so it is noticed up to about half a second after the limit passes.
        if( this.ElapsedTime > this.LimitTime ){
            switch (SelectedAlarm) {
                case 0: {
                    // Each time-up loads a new clip into auAlarm; keeping it in the field lets
                    // Clear and Reset stop it later.
                    auAlarm = this.readEffectSound( "resources/audio/end.au");
                    break;
                }
                case 1: {
                    auAlarm = this.readEffectSound( "resources/audio/colortimer.au");
                    break;
                }
                case 2: {
                    auAlarm = this.readEffectSound( "resources/audio/ikkyuu.au");
                    break;
                }
            }
            if( null != auAlarm ){
                auAlarm.play();
            }

            // Clears the worker and the running flag before the dialog, so no further tick updates
            // the display and run() ends once this call returns.
            killme = null;
            StatusFlag = false;

            // 再度、同じ設定でスタートするか
            int result = JOptionPane.showConfirmDialog(this,
                "もう一度、同じ設定で実行しますか？",
                "Time Up",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE );
            // A yes answer presses Reset, which puts the same limit back on the digits ready for
            // Start; any other answer, including closing the dialog, presses Clear.
            switch (result) {
                // YESなら、takeover
                case JOptionPane.YES_OPTION: {
                    this.resetButton.doClick();
                    break;
                }
                // YES以外なら、初期に戻す。
                default:
                {
                    // StatusFlag is already false here, so Clear zeroes and unlocks the digits,
                    // enables the count-mode items and forgets the limit.
                    this.clearButton.doClick();
                    break;
                }
            }
            // Both answers leave the button reading Start, because neither the Reset path nor the
            // Clear path shown here is running a timer.
            StartStopButton.setText(java.util.ResourceBundle.getBundle("resources/Timer")
                    .getString("BUTTON_Start"));
        }
    }
    /**
     * 画面をディスプレイの真ん中に配置する。
     */
    public void moveToCenter() {
        // 画面サイズを取得する。
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // マイサイズを取得し
        java.awt.Dimension mySize = getSize();

        // 中央になるように算出し
        setLocation(screenSize.width / 2 - mySize.width / 2,
                screenSize.height / 2 - mySize.height / 2);
        // 表示する
        setVisible(true);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel ResetClearPanel;
    private javax.swing.JSeparator MenuItemSeparator;
    private javax.swing.JButton StartStopButton;
    private javax.swing.JRadioButtonMenuItem alarmRadioButtonMenuItem0;
    private javax.swing.JRadioButtonMenuItem alarmRadioButtonMenuItem1;
    private javax.swing.JRadioButtonMenuItem alarmRadioButtonMenuItem2;
    private javax.swing.JPanel basePanel;
    private javax.swing.JButton clearButton;
    private javax.swing.JMenu configMenu;
    private javax.swing.JPanel controlPanel;
    private javax.swing.JRadioButtonMenuItem countDownRadioButtonMenuItem;
    private javax.swing.JRadioButtonMenuItem countUpRadioButtonMenuItem;
    private javax.swing.JPanel displayPane;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JRadioButtonMenuItem fontSize12RadioButtonMenuItem;
    private javax.swing.JRadioButtonMenuItem fontSize18RadioButtonMenuItem;
    private javax.swing.JRadioButtonMenuItem fontSize24RadioButtonMenuItem;
    private javax.swing.JRadioButtonMenuItem fontSize30RadioButtonMenuItem;
    private javax.swing.JRadioButtonMenuItem fontSize36RadioButtonMenuItem;
    private javax.swing.JRadioButtonMenuItem fontSize42RadioButtonMenuItem;
    private javax.swing.JRadioButtonMenuItem fontSize48RadioButtonMenuItem;
    private javax.swing.JRadioButtonMenuItem fontSize54RadioButtonMenuItem;
    private javax.swing.JRadioButtonMenuItem fontSize60RadioButtonMenuItem;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JButton resetButton;
    private javax.swing.JProgressBar timeProgressBar;
    private javax.swing.JMenu viewMenu;
    // End of variables declaration//GEN-END:variables

}

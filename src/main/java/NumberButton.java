/*
 * A Swing button that shows an integer, which a mouse press raises or lowers within min..max,
 * wrapping at either end and playing a short sound. A press in the top half counts up; one in the
 * bottom half counts down. While the lock flag is set, presses are ignored. Both sounds are loaded
 * once in the constructor and skipped if absent. main shows one button with range 0 to 5 above an
 * Exit button.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFrame;

public class NumberButton extends JButton
{
	int n = 0;
	int min = 0;
	int max = 9;
	/**
	 * When true, presses leave the value alone, but setValue still changes it.
	 */
	boolean Lockflag = false;

	public void setLockflag(boolean Lockflag)
	{
		this.Lockflag = Lockflag;
	}

	public NumberButton(int n, int min, int max)
	{
		super(Integer.toString(n));
		this.n = n;
		this.min = min;
		this.max = max;
        addMouseListener(new MouseAdapter()
            {
                public void mousePressed(MouseEvent evt)
                {
                    NumberButtonMousePressed(evt);
                }
            });

		auUp = readEffectSound("resources/audio/up.au");
		auDown = readEffectSound("resources/audio/down.au");
	}
	
	private void NumberButtonMousePressed(MouseEvent evt)
    {

    	//現在はロック中か？
		if(true == Lockflag){
			//ロック中
			return;
		}
		
		//数字の更新 加算の場合は上、減算の場合は下を押下
		int x = evt.getX();
      	int y = evt.getY();
      
		int w = getWidth();
		int h = getHeight();
      
		System.out.println("w,h,x,y="+w+","+h+","+x+","+y);

		// For example, with h=60 a press at y=20 gives 30>20 and counts up, while a press at y=30
		// counts as bottom half.
		if(h / 2 > y)
		{
			n++;
			
			if(n > this.max)
			{
				// Wraps around: with min 0 and max 5, counting up from 5 gives 0 and plays the
				// down sound instead of the up one.
				n = this.min;
				//らっぷの音
				if(null != auDown)auDown.play();
			}else{
				//読み込みに失敗していなければガチャと音を鳴らす
				if(null != auUp)auUp.play();
			}
		} else {
			n--;
			
			if(this.min > n)
			{
				// Counting down below min wraps to max and plays the up sound.
				n = this.max;
				//らっぷの音
				if(null != auUp)auUp.play();
			}else{
				//読み込みに失敗していなければガチャと音を鳴らす
				if(null != auDown)auDown.play();
			}
		}

		this.setText(Integer.toString(n));
    }

	public int getValue()
	{
		return n;
	}
	
	/**
	 * No range check here: an out-of-range value is shown as given, and the next press steps from
	 * it.
	 */
	public void setValue(int n)
	{
		this.n = n;
		this.setText(Integer.toString(this.n));
	}

	AudioClip auUp;
	AudioClip auDown;
	
	/**
	 * Returns null when the resource is missing or newAudioClip is unavailable, which is why every
	 * play call checks for null.
	 */
	private AudioClip readEffectSound(String auFile)
	{
		AudioClip theSound = null;
		
        URL url = this.getClass().getResource(auFile);
        if(null != url )
        {
	    	try{
	    		theSound = Applet.newAudioClip(url);
	    	} catch ( NoSuchMethodError nsme ){
	    		theSound = null;
	    	}
        } else {
        	theSound = null;
        }
		return theSound;
	}
	
    public static void main(String[] argv) {
    	
      final Button exitButton = new Button("Exit");
      exitButton.addActionListener(
	  new ActionListener() {
	      public void actionPerformed (ActionEvent e) {
		  System.exit(0);
	      }
	  }
      );

	  NumberButton nb = new NumberButton(0,0,5);
	  nb.setFont(new Font("Dialog", Font.BOLD, 32));

	  //フレームの作成
	  JFrame frame = new JFrame();
	  
	  //表示フレームの指定
	  frame.setLayout(new BorderLayout());		//フレームのレイアウトマネージャの設定
	  frame.add("Center", nb);				//フレームの中央にnbをセット
	  frame.add("South", exitButton);			//フレームの下部にexitButtonをセット
	  frame.addWindowListener(new MyWinListener());
	  frame.pack();
	  frame.setVisible(true);
	  frame.pack();
    }

     protected final static class MyWinListener extends
    WindowAdapter {
      public void windowClosing(WindowEvent e) {
    	  System.exit(0);
      }
    }
}

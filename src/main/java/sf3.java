/*
 * Runs a single-window arcade shooter on an AWT Panel. main builds the frame and calls dogame,
 * which plays a title fade and then loops forever: it sleeps, may spawn an enemy, reads keys, and
 * lets each item in the list headed by starship act and move. It then resolves collisions,
 * repaints and advances the tick counter. handleEvent fills the actions array that
 * get_player_input reads, and update draws whatever draw_mode selects: gameplay when it is 0, a
 * packed RGB colour for the title text when it is positive, or a warp circle when it is negative.
 * A level ends once no item is flagged mustdestroy.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.io.BufferedInputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.swing.JFrame;

public class sf3 extends Panel implements Runnable {

    /**
     * Number of ship kinds that check_for_new_ships can pick from; it stays 0 until the first
     * spawn attempt counts them.
     */
    int wanderers = 0;
    Starship starship;
    /**
     * Held-key flags indexed directly by AWT key code, 1 while the key is down and 0 after
     * release, so codes 0 to 1999 fit.
     */
    int actions[];
    /**
     * Tick of the last toggle key accepted; get_player_input uses it so that one press does not
     * toggle again on every tick.
     */
    int last_shottime = 0;
    int level = 0;
    int score = 0;
    int lives = 5;
    int bombs = 1;
    int shields = 1;
    /**
     * Ticks since launch, one per pass of the main loop; it drives the bomb and shield refills and
     * is shown in the status bar.
     */
    int time = 0;
    Image offImage;
    Graphics offGraphics;
    Graphics thisGraphics;
    boolean doublebuffer = true;
    double effects = 2;
    String displaystring;
    /**
     * Selects what update draws: 0 means gameplay, a positive value is an RGB colour for
     * displaystring, and a negative value is minus the diameter of the warp circle.
     */
    int draw_mode;
    
    Clip sound_dead, sound_engines, sound_explode, sound_laser, sound_missile, sound_space, sound_warp;
    
    /**
     * Multiplies the window size and the off-screen drawing transform, so all game code keeps
     * working in 800 by 600 units.
     */
    int SCALE = 1;
    int MAX_XSIZE = 800;
    int MAX_YSIZE = 600;
    /**
     * Height of the status bar across the top; the playfield is drawn below it.
     */
    final int MARGIN_SIZE = 15;
    final double D2R = 0.0174532925199;

    public static void main(String[] args) {
        JFrame frame = new JFrame("Star Fighter III");

        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);

        sf3 game = new sf3();
        frame.add("Center", game);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.show();
        game.requestFocus();
        // dogame never returns, so the game runs on the main thread from here.
        game.dogame();
    }

    public Dimension getPreferredSize() {
        // With SCALE 1 this is 800 by 615: the playfield plus the status bar.
        return new Dimension(SCALE * MAX_XSIZE, SCALE * MAX_YSIZE + SCALE * MARGIN_SIZE);
    }

    public void dogame() {
        actions = new int[2000];
        init();
        intro_screen();
        start_newgame();
        warpin();

        while (true) {
            // A tick lasts at least 10 ms, plus the time the steps below take.
            wait(10);
            check_for_new_ships();
            get_player_input();
            get_computer_input();
            move_items();
            check_for_collisions();
            repaint();
            time++;
            // At one tick per 10 ms or more, a bomb is added at most every 70 seconds and a shield
            // every 40 seconds, each capped at 3.
            if (time % 7000 == 0)
                if (bombs < 3) {
                    bombs++;
                }
            if (time % 4000 == 0)
                if (shields < 3) {
                    shields++;
                }
            // The level change blocks the loop: warpout, the title fade inside setup_level, and
            // warpin each run their own animation before play resumes.
            if (time_to_warp()) {
                warpout();
                level++;
                setup_level();
                warpin();
            }
        } //end forever

    } //end dogame

    public void init() {
        try {
            // Every clip is obtained before any is opened, so all seven fields are non-null if
            // this block gets this far.
            sound_dead = AudioSystem.getClip();
            sound_engines = AudioSystem.getClip();
            sound_explode = AudioSystem.getClip();
            sound_laser = AudioSystem.getClip();
            sound_missile = AudioSystem.getClip();
            sound_space = AudioSystem.getClip();
            sound_warp = AudioSystem.getClip();

            // A missing resource or an unreadable file throws here, and the remaining clips stay
            // unopened.
            sound_dead.open(AudioSystem.getAudioInputStream(new BufferedInputStream(
                    getClass().getResourceAsStream("dead.wav"))));
            sound_engines.open(AudioSystem.getAudioInputStream(new BufferedInputStream(
                    getClass().getResourceAsStream("engines.wav"))));
            sound_explode.open(AudioSystem.getAudioInputStream(new BufferedInputStream(
                    getClass().getResourceAsStream("explode.wav"))));
            sound_laser.open(AudioSystem.getAudioInputStream(new BufferedInputStream(
                    getClass().getResourceAsStream("laser.wav"))));
            sound_missile.open(AudioSystem.getAudioInputStream(new BufferedInputStream(
                    getClass().getResourceAsStream("missile.wav"))));
            sound_space.open(AudioSystem.getAudioInputStream(new BufferedInputStream(
                    getClass().getResourceAsStream("space.wav"))));
            sound_warp.open(AudioSystem.getAudioInputStream(new BufferedInputStream(
                    getClass().getResourceAsStream("warp.wav"))));
            
            // Starts every clip at -20 dB.
            adjust_volume(-1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    } //end init()
    
    void adjust_volume(float volume) {
        // init opens the clips in order and stops at the first failure, so an unopened warp clip
        // means the sounds are not all there; the volume then stays as it is.
        if (sound_warp == null || !sound_warp.isOpen())
            return;
        // The missile clip is rewound and started both before and after the gain change, so each
        // press of a volume key is heard.
        sound_missile.setFramePosition(0);
        sound_missile.start();
        // MASTER_GAIN is in decibels and the value is absolute, not relative: -1 sets -20 dB and 1
        // sets the control's maximum, as +20 dB lies above it.
        float gain = Math.min(20*volume, ((FloatControl) sound_dead.getControl(FloatControl.Type.MASTER_GAIN)).getMaximum());
        
        ((FloatControl) sound_dead.getControl(FloatControl.Type.MASTER_GAIN)).setValue(gain);
        ((FloatControl) sound_engines.getControl(FloatControl.Type.MASTER_GAIN)).setValue(gain);
        ((FloatControl) sound_explode.getControl(FloatControl.Type.MASTER_GAIN)).setValue(gain);
        ((FloatControl) sound_laser.getControl(FloatControl.Type.MASTER_GAIN)).setValue(gain);
        ((FloatControl) sound_missile.getControl(FloatControl.Type.MASTER_GAIN)).setValue(gain);
        ((FloatControl) sound_space.getControl(FloatControl.Type.MASTER_GAIN)).setValue(gain);
        ((FloatControl) sound_warp.getControl(FloatControl.Type.MASTER_GAIN)).setValue(gain);
        sound_missile.setFramePosition(0);
        sound_missile.start();
    }

    void start_newgame() {
        level = 1;
        lives = 5;
        shields = 1;
        bombs = 1;
        score = 0;
        setup_level();
    } //end

    /**
     * An interruption is printed and the caller carries on as if the sleep had finished.
     */
    public void wait(int i) { //doesn't wait using WAIT methods, gives up the processor
        try {
            Thread.sleep(i);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    public void intro_screen() {
        // Each clip is checked for null because init may have failed.
        if (sound_space != null)
            sound_space.loop(Clip.LOOP_CONTINUOUSLY);
        displaystring = "Starfighter III";
        // Red and green start at 17 and blue at 0, a dim yellow. Each step adds 16 to both: 17, 33
        // and so on up to 241, after which the next value passes the limit and the colour is
        // pinned at full yellow.
        draw_mode = 17 * 65536 + 17 * 256;
        while (draw_mode < 255 * 65536 + 255 * 256) {
            repaint();
            wait(100);
            draw_mode += 16 * 65536 + 16 * 256 + 0 * 1;
        }
        draw_mode = 255 * 65536 + 255 * 256 + 0;
        // Subtracting 17 fifteen times takes 255 exactly to 0, so the text fades out over 15
        // frames of about 100 ms each and the loop ends at draw_mode 0.
        while (draw_mode > 0) {
            repaint();
            wait(100);
            draw_mode -= 17 * 65536 + 17 * 256;
        }

        if (sound_space != null)
            sound_space.stop();
    } //end intro_screen()

    public void setup_level() {
        int j;
        Star star;

        if (sound_space != null)
            sound_space.loop(Clip.LOOP_CONTINUOUSLY);

        displaystring = "Level " + level;
        draw_mode = 17 * 65536 + 17 * 256;
        // Steps of 17 reach 255 exactly, so the loop stops without painting full yellow; the next
        // assignment sets it.
        while (draw_mode < 255 * 65536 + 255 * 256) {
            repaint();
            wait(100);
            draw_mode += 17 * 65536 + 17 * 256;
        }
        draw_mode = 255 * 65536 + 255 * 256 + 0;
        while (draw_mode > 0) {
            repaint();
            wait(100);
            draw_mode -= 17 * 65536 + 17 * 256;
        }
        // Gameplay drawing resumes at once, before the new items exist; starship is replaced on
        // the next line.
        draw_mode = 0;
        repaint();
        // Replacing starship starts a fresh list, because the per-tick loops all begin at this
        // field.
        starship = new Starship(this, null); //player
        // Level 1 gets 6 asteroids, and each later level gets one more.
        for (j = 0; j < level + 5; j++)
            new Asteroid(this, null);
        star = null;
        for (j = 0; j < 10; j++)
            star = new Star(this, star); //the background

        if (sound_space != null)
            sound_space.stop();
    } //end setup_level()

    public void warpin() {
        if (sound_warp != null)
            sound_warp.loop(Clip.LOOP_CONTINUOUSLY);
        // The circle shrinks from diameter 500 to 10 in steps of 10: 50 frames of at least 10 ms
        // each.
        draw_mode = -500;
        while (draw_mode < 0) {
            repaint();
            wait(10);
            draw_mode += 10;
        }
        draw_mode = 0;
        repaint();
        if (sound_warp != null)
            sound_warp.stop();
    }

    public void warpout() {
        if (sound_warp != null)
            sound_warp.loop(Clip.LOOP_CONTINUOUSLY);
        // The mirror of warpin: the circle grows from diameter 10 to 490, and the loop stops at
        // -500.
        draw_mode = -10;
        while (draw_mode > -500) {
            repaint();
            wait(10);
            draw_mode -= 10;
        }
        draw_mode = 0;
        repaint();
        if (sound_warp != null)
            sound_warp.stop();
    }

    /**
     * update is overridden so that AWT's default clear does not run before each frame; paint
     * routes here as well.
     */
    public void update(Graphics g) {
        String s;
        int i;
        int cx, cy;
        Item item;
        FontMetrics fm;
        s = "   ";

        // The off-screen buffer is created lazily, because createImage needs the panel to be
        // displayable.
        if (offGraphics == null) {
            offImage = createImage(SCALE * MAX_XSIZE, SCALE * MAX_YSIZE + SCALE * MARGIN_SIZE);
            offGraphics = offImage.getGraphics();
            ((Graphics2D) offGraphics).scale(SCALE, SCALE);
        }

        // The 'd' key switches between drawing straight to the screen and drawing to the buffer
        // and copying it.
        if (!doublebuffer)
            thisGraphics = g;
        else
            thisGraphics = offGraphics;

        if (draw_mode == 0) {
            thisGraphics.setColor(Color.black);
            thisGraphics.fillRect(0, MARGIN_SIZE, MAX_XSIZE, MAX_YSIZE);
            item = starship; //starship is the first one in the linked list
            while (item != null) {
                item.draw(thisGraphics);
                item = item.next;
            }
            thisGraphics.setColor(Color.blue);
            thisGraphics.fillRect(0, 0, MAX_XSIZE, MARGIN_SIZE);
            thisGraphics.setColor(Color.white);
            // The three-space string s is reused as the gap between the fields.
            s = "Level: " + level + s + //clever way to 'sprintf' (-:
                    "Time: " + time + s +
                    "Score: " + score + s +
                    "Lives: " + lives + s +
                    "Shields: " + shields + s +
                    "Bombs: " + bombs;
            thisGraphics.drawString(s, 1 * MAX_XSIZE / 10, 10);
            if (lives == 0)
                thisGraphics.drawString("Game Over", 3 * MAX_XSIZE / 7, MAX_YSIZE / 2);
        } //end normal gameplay
        else {
            thisGraphics.setColor(Color.black);
            thisGraphics.fillRect(0, 0, MAX_XSIZE, MAX_YSIZE + MARGIN_SIZE);
            thisGraphics.setColor(Color.white);
            // Ten white dots are placed at random on every frame, so the stars twinkle during the
            // title and the warp.
            for (i = 0; i < 10; i++) {
                cx = (int) (Math.random() * MAX_XSIZE);
                cy = (int) (Math.random() * (MAX_YSIZE + MARGIN_SIZE));
                thisGraphics.fillOval(cx, cy, 2, 2); //stars
            }
            if (draw_mode > 0) {
                fm = thisGraphics.getFontMetrics();
                cx = (MAX_XSIZE - fm.stringWidth(displaystring)) / 2;
                cy = (MAX_YSIZE + MARGIN_SIZE - fm.getHeight()) / 2;
                // draw_mode is passed as a packed 0xRRGGBB colour.
                thisGraphics.setColor(new Color(draw_mode));
                thisGraphics.drawString(displaystring, cx, cy);
            } //end intro
            else {
                // The circle is centred at x = xpos and y = 615 - ypos, so ypos counts upward from
                // the bottom. x and y are offset by half the diameter (draw_mode/2 is negative),
                // and the width and height are -draw_mode.
                thisGraphics.drawOval((int) starship.xpos + draw_mode / 2, MAX_YSIZE + MARGIN_SIZE - ((int) starship.ypos - draw_mode / 2), -draw_mode, -draw_mode);
            } //end warpin/warpout
        }

        if (doublebuffer) {
            g.drawImage(offImage, 0, 0, this);
        }

    }

    public void paint(Graphics g) {
        update(g);
    }

    public void check_for_new_ships() {
        int j;
        // A ship is created only when a random number below 10000 is at most 10 + level. At level
        // 1 that is 11 in 10000 per tick, about one ship per 900 ticks.
        if (10 + level < Math.random() * 10000)
            return; //it's not time for a new ship yet
        if (wanderers == 0) {
            // j = -1 matches no branch, so all 32 comparisons run and count ends at 32, the number
            // of ship kinds.
            j = -1; //create_any_ship
        } else {
            // Each kind's index is its position in the chain below, so every kind is equally
            // likely.
            j = (int) (Math.random() * wanderers);
        }
        int count = 0;
        if (j == count++)
            new Awacs(this, null);
        else if (j == count++)
            new Blaster(this, null);
        else if (j == count++)
            new Crawler(this, null);
        else if (j == count++)
            new Destroyer(this, null);
        else if (j == count++)
            new Escort(this, null);
        else if (j == count++)
            new Gravitoid(this, null);
        else if (j == count++)
            new Hopper(this, null);
        else if (j == count++)
            new Hunter(this, null);
        else if (j == count++)
            new Lasertag(this, null);
        else if (j == count++)
            new Lurker(this, null);
        else if (j == count++)
            new Mine(this, null);
        else if (j == count++)
            new Mirror(this, null);
        else if (j == count++)
            new Nuke(this, null);
        else if (j == count++)
            new Posse(this, null);
        else if (j == count++)
            new Rammer(this, null);
        else if (j == count++)
            new Scooter(this, null);
        else if (j == count++)
            new Shark(this, null);
        else if (j == count++)
            new Shifter(this, null);
        else if (j == count++)
            new Sideswiper(this, null);
        else if (j == count++)
            new Smartmine(this, null);
        else if (j == count++)
            new Speeder(this, null);
        else if (j == count++)
            new Spider(this, null);
        else if (j == count++)
            new Spinner(this, null);
        else if (j == count++)
            new Stealth(this, null);
        else if (j == count++)
            new Tetheroid(this, null);
        else if (j == count++)
            new Trapper(this, null);
        else if (j == count++)
            new Triangle(this, null);
        else if (j == count++)
            new Triarm(this, null);
        else if (j == count++)
            new Tribble(this, null);
        else if (j == count++)
            new Turtle(this, null);
        else if (j == count++)
            new Vulture(this, null);
        else if (j == count++)
            new Wussbug(this, null);

        // The recursive call spawns with the new count only if it also passes the chance test
        // above; otherwise nothing appears this tick.
        if (j == -1) {
            wanderers = count;
            check_for_new_ships(); //now may create any ship depending on how many
        }
    }

    public void get_player_input() {
        // The keys are tested in this fixed order and only the first one held is handled per tick:
        // 27 is Escape, and 100, 101, 110 and 116 are the character codes for d, e, n and t.
        if (actions[27] == 1)
            System.exit(0);
        else if (actions[100] == 1) { //"d" doublebuffer
            // All four toggles share last_shottime, so any two accepted toggles are more than 10
            // ticks apart.
            if (time - last_shottime > 10) {
                doublebuffer = !doublebuffer;
                last_shottime = time;
            }
        }
        else if (actions[101] == 1) { //"e" effects
            if (time - last_shottime > 10) {
                // Cycles the value through 0, 1 and 2.
                effects = (effects + 1) % 3;
                last_shottime = time;
            }
        }
        else if (actions[110] == 1) { //"n" new game
            if (time - last_shottime > 10) {
                start_newgame();
                last_shottime = time;
            }
        }
        else if (actions[116] == 1) { //"t"
            if (time - last_shottime > 10) {
                new Wussbug(this, null);
                last_shottime = time;
            }
        }
        else if (actions[45] == 1) { //VOL DOWN
            adjust_volume(-1);
        }
        else if (actions[43] == 1) { //VOL UP
            adjust_volume(1);
        }
    } //end get_player_input();

    public void get_computer_input() {
        Item item;
        item = starship; //starship is the first one in the linked list
        while (item != null) {
            // All items act before any item moves, so every decision in a tick sees the positions
            // from the previous tick.
            item.action();
            item = item.next;
        }
    } //end get_computer_input

    public void move_items() {
        Item item;
        item = starship; //starship is the first one in the linked list
        while (item != null) {
            item.move();
            item = item.next;
        }
    } //end move_items()

    /**
     * Distance on a playfield that wraps at its edges: each axis offset is folded into the range
     * -half to +half of the playfield size. For example, x = 790 and x = 10 give dx = -780, which
     * becomes 20.
     */
    double calc_distance(Item item1, Item item2) {
        double dx, dy;
        dx = item2.xpos - item1.xpos;
        while (dx > MAX_XSIZE / 2)
            dx -= MAX_XSIZE;
        while (dx < -MAX_XSIZE / 2)
            dx += MAX_XSIZE;
        dy = item2.ypos - item1.ypos;
        while (dy > MAX_YSIZE / 2)
            dy -= MAX_YSIZE;
        while (dy < -MAX_YSIZE / 2)
            dy += MAX_YSIZE;
        return Math.sqrt(dx * dx + dy * dy);
    }
    
    void check_for_collisions() {
        Item item1, item2;
        item1 = starship;
        while (item1 != null) {
            // Only type-2 items are tested against type-1 items; two items of the same type never
            // collide. Each side takes damage only once time has passed its shieldtime.
            if (item1.collisiontype == 2 && item1.armor != 0) {
                item2 = starship;
                while (item2 != null) {
                    if (item2.collisiontype == 1 && item2.armor != 0) {
                        if (calc_distance(item1, item2) < item1.radius + item2.radius) {
                            if (time > item1.shieldtime) item1.damage();
                            if (time > item2.shieldtime) item2.damage();
                            // Once item1 is destroyed or no longer a live type-2 item, it stops
                            // hitting the rest of the list.
                            if (item1.armor == 0 || item1.collisiontype != 2) break;
                        }
                    }
                    item2 = item2.next;
                }
            }
            item1 = item1.next;
        }

        // A second pass removes every item whose armor fell below 1, after all hits for the tick
        // have been counted.
        item1 = starship;
        while (item1 != null) {
            if (item1.armor < 1) {
                item1.remove_item();
            }
            item1 = item1.next;
        }

    } //end check_for_collisions()

    /**
     * True when no item still flagged mustdestroy remains in the list, which also covers an empty
     * list.
     */
    public boolean time_to_warp() {
        Item item;
        item = starship; //starship is the first one in the linked list
        while (item != null) {
            if (item.mustdestroy)
                return false;
            item = item.next;
        }
        return true;
    }
    
    //records which keys are currently held down
    public boolean handleEvent(Event e) {
        // Uses the AWT 1.0 event model, in which e.key holds the key code.
        switch (e.id) {
        case Event.KEY_ACTION:
        case Event.KEY_PRESS:
            actions[e.key] = 1;
            break;
        case Event.KEY_ACTION_RELEASE:
        case Event.KEY_RELEASE:
            actions[e.key] = 0;
            break;
        }
        return false; //leave the event unhandled so it keeps propagating
    }
    
    Thread timethread = null;
    /**
     * Runs dogame on its own thread, and only while timethread is null. stop only clears the
     * field, so a later start spawns another thread.
     */
    public void start() {
        if (timethread == null) {
            timethread = new Thread(this);
            timethread.start();
        }
    }
    public void stop() {
        timethread = null;
    }
    public void run() {
        dogame();
    }
    
} //end sf3.java

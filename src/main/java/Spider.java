/*
 * Spawns an orange-tan spider on an edge at speed 1.5. Its nine points draw three legs through its
 * centre. While moving it wanders, and on any call it may randomly stop or resume.
 */
import java.awt.Color;

class Spider extends Item {
	Spider(sf3 game, Item last_item) {
		super(game, last_item);
		}
	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		facing = (int)(Math.random()*360);
		xvel = 1.5*Math.sin(facing*game.D2R);
		yvel = 1.5*Math.cos(facing*game.D2R);
		armor = game.level;
		color = new Color(0xffaa66);
		pts = 9;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = -7; pty[0] =  4;
		ptx[1] =  7; pty[1] = -4;
		ptx[2] =  0; pty[2] =  0;
		ptx[3] = -7; pty[3] = -4;
		ptx[4] =  7; pty[4] =  4;
		ptx[5] =  0; pty[5] =  0;
		ptx[6] =  9; pty[6] =  0;
		ptx[7] = -9; pty[7] =  0;
		ptx[8] =  0; pty[8] =  0;
		smartbomb_sensitive = 1;
		}
	void action() {
		// A stopped spider has about a one in 500 chance per call to set off again along its last
		// facing.
		if ((xvel==0)&&(yvel==0)) {
			if ((int)(Math.random()*500)==0) {
				xvel=1.5*Math.sin(facing*game.D2R);
				yvel=1.5*Math.cos(facing*game.D2R);
				}
			}
		else {
			// The heading jitters by -7 to +7 degrees, since (int)(random*15) is 0..14. Adding 360
			// keeps the sum positive before the modulo, so facing stays within 0..359.
			facing = facing+360+(int)(Math.random()*15)-7;
			facing = facing%360;
			xvel = 1.5*Math.sin(facing*game.D2R);
			yvel = 1.5*Math.cos(facing*game.D2R);
			// A moving spider has the same one in 500 chance per call to halt.
			if ((int)(Math.random()*500)==0)
				xvel=yvel=0;
			}
		}
	}

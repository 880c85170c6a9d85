/*
 * Builds a red enemy that flies straight along its facing while shieldtime lies ahead. After that
 * it parks, turns slowly and fires every 10 ticks, and rarely takes off again.
 */
import java.awt.Color;

class Blaster extends Item {

	Blaster(sf3 game, Item origin) {
		super(game, origin);
	}


	public void build(sf3 game, Item origin) {
		if ((int) (Math.random() * 2) == 0) xpos = 0;
		else ypos = 0;
		facing = (int) (Math.random() * 360);
		xvel = Math.sin(facing * game.D2R);
		yvel = Math.cos(facing * game.D2R);
		armor = game.level;
		// The first flight lasts 500 to 999 ticks.
		shieldtime = game.time + 500 + (int) (Math.random() * 500);
		color = new Color(0xff0000);
		pts = 6;
		ptx = new int [pts];
		pty = new int [pts];
		ptx[0] =  0;  pty[0] =   0;
		ptx[1] = -3;  pty[1] =  10;
		ptx[2] = -10; pty[2] =  -5;
		ptx[3] =  0;  pty[3] = -10;
		ptx[4] =  10; pty[4] =  -5;
		ptx[5] =  3;  pty[5] =  10;

		smartbomb_sensitive = 1;
	}


	public void action() {
		if (shieldtime < game.time) {
			xvel = 0;
			yvel = 0;
			// Each tick has a 1 in 100 chance of picking a turn rate of -1, 0 or 1.
			if ((int) (Math.random() * 100) == 0) 
				turnrate = (int) (Math.random() * 3) - 1;
			if ((game.time - eventtime) % 10 == 0)
				new Laser(game, this);
			// Each tick has a 1 in 1000 chance of resuming flight for up to 499 ticks, and the
			// else branch then restores unit speed along facing.
			if ((int) (Math.random() * 1000) == 0) {
				turnrate = 0;
				shieldtime = game.time + (int) (Math.random() * 500);
			}
		}
		else {
			xvel = Math.sin(facing * game.D2R);
			yvel = Math.cos(facing * game.D2R);
		}
	}

}

/*
 * Defines a five-point green enemy that starts with one coordinate zeroed and drifts in a random
 * direction at unit speed. After a 100-tick delay it fires a pair of faster lasers every 25 ticks,
 * angled 30 degrees to either side of its heading.
 */
import java.awt.Color;

class Trapper extends Item {
	Trapper(sf3 game, Item parent) {
		super(game, parent);
	}

	public void build(sf3 game, Item parent) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;

		facing = (int)(Math.random()*360);
		xvel = Math.sin(facing * game.D2R);
		yvel = Math.cos(facing * game.D2R);
		armor = game.level;
		color = new Color(0x7F00);
		pts = 5;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0]=   0; pty[0]=  4;
		ptx[1]=  -8; pty[1]=  8;
		ptx[2]=  -4; pty[2]= -8;
		ptx[3]=   4; pty[3]= -8;
		ptx[4]=   8; pty[4]=  8;
		smartbomb_sensitive = 1;
		eventtime = game.time + 100;
	}

	void action () {
		// Firing waits until eventtime has passed, then repeats on every tick divisible by 25.
		if (eventtime < game.time && (game.time % 25) == 0) {
			// Facing steps +30, +300, +30, which is a full turn, so it ends unchanged; for example
			// 10 becomes 40, then 340, then 10 again.
			facing = (facing + 30) %360;
			Laser laser = new Laser(game, this);
			laser.xvel *= 1.5;
			laser.yvel *= 1.5;
			facing = (facing + 300) %360;
			laser = new Laser(game, this);
			laser.xvel *= 1.5;
			laser.yvel *= 1.5;
			facing = (facing + 30) %360;
		}
	}
}

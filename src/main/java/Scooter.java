/*
 * Spawns a blue enemy on an edge moving at speed 1.5, with armor (level+1)/2, so level 3 gives 2.
 */
import java.awt.Color;

class Scooter extends Item {
	Scooter(sf3 game, Item last_item) {super(game, last_item);}
	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		facing = (int)(Math.random()*360);
		xvel = 1.5*Math.sin(facing*game.D2R);
		yvel = 1.5*Math.cos(facing*game.D2R);
		armor = (game.level+1)/2;
		color = new Color(0x007fff);
		pts = 6;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] =  0; pty[0] =  9;
		ptx[1] = -6; pty[1] = -3;
		ptx[2] = -3; pty[2] = -6;
		ptx[3] =  0; pty[3] = -3;
		ptx[4] =  3; pty[4] = -6;
		ptx[5] =  6; pty[5] = -3;
		smartbomb_sensitive = 1;
		}
	void action() {
		// On about one call in 100, turnrate becomes -1, 0 or 1.
		if ((int)(Math.random()*100)==0)
			turnrate = (int)(Math.random()*3)-1;
		// Facing turns only on every 5th tick. The +360 keeps the remainder non-negative when
		// turnrate is -1 and facing is 0.
		if ((game.time % 5)==0)
			facing = (facing + turnrate + 360)%360;
		// Velocity is rebuilt from facing on each call, so speed stays at 1.5 whatever the
		// heading.
		xvel = 1.5*Math.sin(facing*game.D2R);
		yvel = 1.5*Math.cos(facing*game.D2R);
		}
	}

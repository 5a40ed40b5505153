/*
 * Holds what every piece shares: its location, game, owner name, display id and a cached list of
 * threatened squares. A piece registers itself on the board in its constructor, and moveTo keeps
 * the grid and its own location in step. Subclasses supply updateThreateningLocations and override
 * isLegal and moveTo. checkLineOfSight scans the squares along a straight or diagonal path for
 * blockers and feeds the subclasses' threat lists, which King then reads to find check.
 */
import java.util.ArrayList;

public abstract class ChessPiece implements ChessPieceInterface {
	private ChessLocation location;
	private ChessGame game;
	private String player;
	/**
	 * Holds the result of the last updateThreateningLocations call; it starts empty and is not
	 * recomputed when the board changes, so readers see it only as fresh as that call.
	 */
	protected ArrayList<ChessLocation> threateningLocations; //Arraylist of ChessLocation
	/**
	 * Subclass constructors set this after placement; ChessGame identifies the two kings by 'K'
	 * and 'k'.
	 */
	protected char id;
	
	/**
	 * Constructor takes Game (ChessGame), player(String),  InitialLocation(ChessLocation) as parameters and places the object in the board at InitialLocation
	 * @param Game
	 * @param Player
	 * @param InitialLocation
	 */
	public ChessPiece(ChessGame Game, String Player,ChessLocation InitialLocation) {
		game=Game;
		player=Player;
		location=InitialLocation;
		
		game.getBoard().placePieceAt(this,this.location);
		 threateningLocations= new ArrayList<ChessLocation>();
	}
	/**
	 * 	Returns the Location already occupied by a piece
	 * @return Location
	 */
	public ChessLocation getLocation() {
		return this.location;
	}
	/**
	 * Sets the Location
	 * @param Location
	 */
	public void setLocation(ChessLocation Location) {
		location=Location;
	}
	
	public ChessGame getGame() {
		return game;
	}
	/**
	 * To get the board of the game the piece is in
	 * @return the 2d array of the current game
	 */
	public ChessPiece[][] getBoard(){
		return game.getBoard().getBoard();
	}
	
	/**
	 * Returns the id of the ChessPiece
	 * @return id
	 */
	public char getId() {
		return id;
	}
	
	public String getPlayer() {
		return player;
	}
	
	/**
	 * The base rule accepts any square; subclasses narrow it.
	 */
	public boolean isLegal(ChessLocation NewLocation) {
		return true;
	}
	
	@Override
	public boolean moveTo(ChessLocation NewLocation) {
		// The old cell is cleared first so the piece is not left on two squares, and location is
		// updated last because the old square is read from it here.
		game.getBoard().getBoard()[location.getRow()][location.getCol()]=null;
		game.getBoard().placePieceAt(this, NewLocation);
		setLocation(NewLocation);
		
		return true;
	}
	public ArrayList<ChessLocation> getThreateningLocations(){
		return threateningLocations;
	}
	
	/**
	 * Stores the given list itself and replaces the previous one.
	 */
	public void setThreateningLocations(ArrayList<ChessLocation> threats){
		threateningLocations=threats;
	}
	
	abstract protected void updateThreateningLocations();
	/**
	 * this method will check the line of sight for 2 locations 
	 * @param start ChessLocation start
	 * @param end ChessLocation end
	 * @return boolean true if no previously occupied location between them and false if any pieces exists in between them
	 */
	protected boolean checkLineOfSight(ChessLocation start, ChessLocation end) {
		// clear starts true and turns false at any occupied square, without stopping the scan
		// early.
		boolean clear=true;
		
		int dy=end.getRow()-start.getRow();
		int dx=end.getCol()-start.getCol();
		
		
		// an opponent piece at end may be captured, so only the squares in between are checked
		if(this.getGame().getBoard().getPieceAt(end)!=null && !this.getGame().getBoard().getPieceAt(start).getPlayer().equals(this.getGame().getBoard().getPieceAt(end).getPlayer())) {
			if(!this.getGame().getBoard().getPieceAt(start).getPlayer().equals(this.getGame().getBoard().getPieceAt(end).getPlayer())){
				
				// Each branch picks its direction from the signs of dx and dy, first the four
				// straight lines and then the four diagonals; any other pair, including start
				// equal to end, matches no branch and leaves clear true.
				if (dx > 0 && dy==0) {
					for(int i=start.getCol()+1;i<=end.getCol()-1;i++) {
						if(this.getGame().getBoard().getBoard()[start.getRow()][i]!=null) {
							clear= false;
						
						}
					}
				}
				else if (dx < 0 && dy==0) {
					for(int i=start.getCol()-1;i>=end.getCol()+1;i--) {
						if(this.getGame().getBoard().getBoard()[start.getRow()][i]!=null) {
							clear= false;
						
						}
					}
				}
				else if(dy>0 && dx==0) {
					
					for(int i=start.getRow()+1;i<=end.getRow()-1;i++) {
						if(this.getGame().getBoard().getBoard()[i][start.getCol()]!=null) {
							clear= false;
						
						}
					}
				}
				else if(dy<0 && dx==0) {
					
					for(int i=start.getRow()-1;i>=end.getRow()+1;i--) {
						if(this.getGame().getBoard().getBoard()[i][start.getCol()]!=null) {
							clear= false;
					
						}
					}
				}
				else if (dy==dx && dy>0) {
					for(int i=start.getRow()+1, j=start.getCol()+1;i<=end.getRow()-1;i++, j++) {
						if(this.getGame().getBoard().getBoard()[i][j]!=null) {
							clear= false;
					
						}
					}
				}
				else if (dy==dx && dy<0 && dx<0) {
					for(int i=start.getRow()-1, j=start.getCol()-1;i>=end.getRow()+1;i--, j--) {
						if(this.getGame().getBoard().getBoard()[i][j]!=null) {
							clear= false;
					
						}
					}
				}
				else if (-dy==dx && dy<0 && dx>0) {
					for(int i=start.getRow()-1, j=start.getCol()+1;i>=end.getRow()+1;i--, j++) {
						if(this.getGame().getBoard().getBoard()[i][j]!=null) {
							clear= false;
					
						}
					}
				}
				else if (-dx==dy && dx<0 && dy>0) {
					for(int i=start.getRow()+1, j=start.getCol()-1;i<=end.getRow()-1;i++, j--) {
						if(this.getGame().getBoard().getBoard()[i][j]!=null) {
							clear= false;
					
						}
					}
				}
			}
		}else {

			// When the end square is empty or held by an ally, the scan includes end itself, so an
			// own piece there blocks; from (0,0) to (0,3) it checks columns 1 through 3.
			if (dx > 0 && dy==0) {
				for(int i=start.getCol()+1;i<=end.getCol();i++) {
					if(this.getGame().getBoard().getBoard()[start.getRow()][i]!=null) {
						clear= false;
					
					}
				}
			}
			else if (dx < 0 && dy==0) {
				for(int i=start.getCol()-1;i>=end.getCol();i--) {
					if(this.getGame().getBoard().getBoard()[start.getRow()][i]!=null) {
						clear= false;
					
					}
				}
			}
			else if(dy>0 && dx==0) {
				
				for(int i=start.getRow()+1;i<=end.getRow();i++) {
					if(this.getGame().getBoard().getBoard()[i][start.getCol()]!=null) {
						clear= false;
					
					}
				}
			}
			else if(dy<0 && dx==0) {
				
				for(int i=start.getRow()-1;i>=end.getRow();i--) {
					if(this.getGame().getBoard().getBoard()[i][start.getCol()]!=null) {
						clear= false;
				
					}
				}
			}
			else if (dy==dx && dy>0) {
				for(int i=start.getRow()+1, j=start.getCol()+1;i<=end.getRow();i++, j++) {
					if(this.getGame().getBoard().getBoard()[i][j]!=null) {
						clear= false;
				
					}
				}
			}
			else if (dy==dx && dy<0 && dx<0) {
				for(int i=start.getRow()-1, j=start.getCol()-1;i>=end.getRow();i--, j--) {
					if(this.getGame().getBoard().getBoard()[i][j]!=null) {
						clear= false;
				
					}
				}
			}
			else if (-dy==dx && dy<0 && dx>0) {
				for(int i=start.getRow()-1, j=start.getCol()+1;i>=end.getRow();i--, j++) {
					if(this.getGame().getBoard().getBoard()[i][j]!=null) {
						clear= false;
				
					}
				}
			}
			else if (-dx==dy && dx<0 && dy>0) {
				for(int i=start.getRow()+1, j=start.getCol()-1;i<=end.getRow();i++, j--) {
					if(this.getGame().getBoard().getBoard()[i][j]!=null) {
						clear= false;
				
					}
				}
			}
		}
		return clear;
	}
	
	/**
	 * check reports no attacker unless overridden, as King does, and anyMovesLeft always reports
	 * false here.
	 */
	public ChessPiece check() {
		return null;
	}
	public boolean anyMovesLeft() {
		return false;
	}
	@Override
	public String toString() {
	// Names the concrete type through an instanceof chain; any other subclass yields null.
	if (this instanceof King) {
		return "king";
	}else if(this instanceof Pawn) {
		return "pawn";
	}else if(this instanceof Rook) {
		return "rook";
	}else if(this instanceof Queen) {
		return "queen";
	}else if(this instanceof Bishop) {
		return "bishop";
	}else if(this instanceof Knight) {
		return "knight";
	}else return null;
	}

}

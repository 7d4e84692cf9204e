/*
 * Fills the shared text table with Spanish. The constructor takes no arguments and does only one
 * thing: it assigns a Spanish string, string array or nested string array to each static field of
 * GameText named below. Because the fields are static, these values are not tied to an instance,
 * and any later write to the same fields replaces them for every reader. Each array is replaced
 * with a new one, so a reference to an earlier array keeps its old contents. Inside every array
 * the entry order fixes which index yields which text.
 */
package app.game;

/************************************
 * Handles texts and strings for spanish
 *
 */
public final class SpanishStrings extends GameText {

    /************************************
     * Spanish Strings constructor
     */
    public SpanishStrings(){
        // Every statement here writes a static field through the GameText class name, so the value
        // is shared by all code that reads GameText. Constructing SpanishStrings a second time
        // writes the same text again. Code that reads a field before this runs sees whatever
        // GameText held before.
        GameText.effectOffText = "Efecto: Apagado";
        GameText.effectOnText = "Efecto: Encendido";
        GameText.others = "Otros";
        GameText.chooseRegion= "Elige la Región";
        GameText.enhanceFast= "Mejora fast";
        GameText.enhanceSuccess= "Mejora success";
        GameText.enhanceFail= "Mejora fail";
        // The number five appears only inside this message. Nothing in this constructor counts
        // materials, so a different material count would need this text and fiveMaterialsHelp
        // further down to be edited by hand.
        GameText.placeFiveMaterials = "Coloque 5 materiales y los actualizaré para usted.";
        GameText.create = "Create";
        // Both labels end with a space, so a value joined right after them stays separated. For
        // example, "Members: " + 4 gives "Members: 4" and "Time " + 30 gives "Time 30".
        GameText.membersLabel = "Members: ";
        GameText.timeLabel = "Time ";
        // Holds 93 entries, indexed 0 to 92: index 0 is "NAME_SPN", 1 is "Villa Pequeña" and 3 is
        // "Minas". Blank lines inside the initializer add no elements, and the trailing comma
        // after "Mapa 91" is legal Java that adds none either. Names repeat at different
        // positions, such as "Arena" at 37, 47 and 88 and "Acantilado" at 40 and 45, so a region
        // is identified by its index, not its text. The empty strings at 50 and 82 are real
        // elements, and removing one would shift every later index down by one.
        GameText.regionNames=
                new String[]{
                        "NAME_SPN",
                        "Villa Pequeña",
                        "Aldea Lobo",
                        "Minas",
                        "Borde del Bosque",
                        "Cueva de Fuego",
                        "Bosque de Ilusiones",
                        "Cañón",
                        "Campo de Lobo",
                        "Valle Misterioso",
                        "Lago Memoria",
                        "Campo Desértico",

                        "Costa",
                        "Acantilado de Roca",
                        "Barrera de Coral",
                        "Naufragio",

                        "Pantano",
                        "Templo Antiguo",
                        "Cueva de Murciélagos",
                        "Cueva del Lobo Inmortal",
                        "Costa del Mar",
                        "Desierto",
                        "Duna de Arena",
                        "Exteriores",
                        "Foso de la Muerte",
                        "Cementerio Aenoso",
                        "Bosque Muerto",
                        "Aguas Termales",
                        "Valle de Piedra",
                        "Jefe Guardián",
                        "Nivel de Catacumbas 1",
                        "Nivel de Catacumbas 2",
                        "Nivel de Catacumbas 3",
                        "Momia Jefe",
                        "Ciudad de Oro",
                        "Lado Oeste",
                        "Lado Este",
                        "Arena",
                        "Terraza",
                        "Paso de Montaña",
                        "Acantilado",
                        "Montaña Arcoiris",
                        "Entrada al Mundo Superior",
                        "Paso Estrecho",
                        "Entrada Subterránea",
                        "Acantilado",
                        "Entrada al Mundo Inferior",
                        "Arena",
                        "Colina de Cadáveres",
                        "Encrucijada de la Muerte",
                        "",
                        "Jardín",
                        "Puerta al Cielo",
                        "Puerta al Infierno",

                        "Preparar",
                        "Pueblo Ligero",
                        "Preparar",
                        "Pueblo Viento",
                        "Preparar",
                        "Pueblo del Relámpago",
                        "Preparar",
                        "Pueblo de Fuego",
                        "Campo de Batalla",
                        "Infierno - Piso 1",
                        "Bosque de Medusa",
                        "Bosque de Quimera",
                        "Bosque de Monstruos",
                        "Cascada",
                        "Ciudad Costera",
                        "Costa Sur",
                        "Costa Norte",
                        "Costa Oeste",
                        "Bosque de Hamelín",
                        "Bosque de Flores Rojas",
                        "Golfo de Pirañas",
                        "Laberinto",
                        "Laberinto - Piso 1",
                        "Laberinto - Piso 2",
                        "Laberinto - Piso 3",
                        "Laberinto - Piso 4",
                        "Laberinto - Piso Final",
                        "PK",
                        "",
                        "El Mercado",
                        "Puerta Este",
                        "Puerta Oeste",
                        "Puerte Sur",
                        "Puerte Norte",
                        "Arena",
                        "Mapa 88",
                        "Mapa 89",
                        "Mapa 90",
                        "Mapa 91",





                };
        // The space before the final period is part of the literal and is shown exactly as
        // written.
        GameText.rechargeOncePerDay = "Los jugadores sólo pueden recargar una vez al día .";
        GameText.hide = "Ocultar";
        GameText.hideAll = "Ocultar todo";
        // Both this and hideOtherPlayers end with a trailing space, so text joined after them
        // stays separated.
        GameText.showOtherPlayers = "Mostrar otros jugadores ";
        // wantShowOthers and wantShowOthers2 hold identical text but are separate fields, so
        // either can be reworded without changing the other.
        GameText.wantShowOthers = "Quieres mostrar otros jugadores?";
        GameText.wantShowOthers2 = "Quieres mostrar otros jugadores?";
        GameText.hideOtherPlayers = "Ocultar otros jugadores ";
        // The two team names differ only in their final digit and are separate fields rather than
        // one array, so each is read by its own name.
        GameText.team1= "Equipo 1";
        GameText.team2= "Equipo 2";
        // Joins a statement and a yes/no question in one string. The words a dialog shows for its
        // answers are held separately in yes and no further down.
        GameText.cannotMoveWhileSelling = "No puedes moverte cuando estás vendiendo. ¿Quieres dejar de vender?";
        GameText.enterShopName = "Ingresar Nombre de Tienda";
        GameText.complete = "Completo";
        GameText.errorRetry = "Error. Por favor, ingresa de nuevo.";
        // Ends with a colon and two spaces, so an item name joined after it follows that gap.
        // wantSellPrefix further down is a separate field with a single trailing space.
        GameText.wantSell = "Quieres vender:  ";
        GameText.enterPrise= "Ingresar precio";
        GameText.sell = "Vender";
        GameText.shop = "Tienda";
        GameText.stopSelling = "Dejar de vender.";
        // Ends with ": ", so a value joined after it reads, for example, "El desafío empieza
        // después de: 10".
        GameText.challengeStartsAfter = "El desafío empieza después de: ";
        GameText.chiselRequest = "Brindame tu cincel del misterio y un objeto, le haré un agujero para tí.";
        GameText.holeMade = "Agujero realizado";
        GameText.buyMore = "Comprar más";
        GameText.putGemsHere = "Pon tus gemas aquí y haré injerto para tí.";
        GameText.combineGems = "Combinar gemas.";
        // A long message in one literal with no line breaks. Any wrapping to fit the screen is
        // left to the code that draws it.
        GameText.noSuchGems = "No tienes estas gemas. Sal afuera y mata monstruos para recolectar gemas. Luego tráigamelas.";
        GameText.cannotPutMore = "No puedes poner más";
        GameText.putWeaponsRequest = "Por favor, ponga sus armas, crearé la gema para tí.";
        GameText.put = "Poner";
        GameText.addGems = "Añadir gemas.";
        GameText.noHorseInInventory = "No tienes caballo en tu inventario.";
        // The double space after "ERROR." is part of the literal and shows as written.
        GameText.connectFailure = "ERROR.  Por favor, comprueba tu conexión a Internet";
        GameText.tipsLabel = "Consejos: ";

        // Holds 13 tips at indices 0 to 12. The blank line before the closing brace adds no
        // element, so the last index is 12, "En Zona 2...".
        GameText.tips=
        new String[]{
            "Mantén pulsado 2s el botón de chat para abrir el menú de chat.",
            "Lucky boxes will randomly appear every hour.",
            "Un clan puede poseer más de una mina.",
            "Caza monstruos y haz desafíos para aumentar tu fama.",
            "La fama disminuye cuando los personajes están inactivos.",
            "La mazmorra es una gran manera para encontrar los huevos de mascotas.",
            "Encuentra al Sr. Ballard en la Cueva de Fuego para registrarte en la Arena.",
            "Los jefes renacen después de 12 horas.",
            "Utiliza artículos mejorados para recibir huesos aleatoriamente.",
            "Los jugadores que alcancen nivel 20 deberán cuidarse de los ¡fantasmas!",
            "Quédate quieto o usa comida para restaurar PS.",
            "Usa monedas Tyche para entrar gratis a la zona 2.",
            "En Zona 2, la experiencia y la tasa de caída de objetos son más altas que en otras zonas."

        };
        // Holds 18 phrases, from index 0, "muahahaha!!!", to index 17, "Socorro!". Inserting a
        // phrase in the middle changes the index of every phrase after it.
        GameText.chatPhrases =
        new String[]{
            "muahahaha!!!",
            "Un minuto!",
            "Noob!",
            "Pro!",
            "Que retraso!",
            "Grupo?",
            "Todos se reúne.",
            "Vamonos!",
            "¡Ataquemos las minas!",
            "Cazan a boss!",
            "Quien quiere PK conmigo?",
            "Muchísimo!",
            "Quiere PK?",
            "Quiero entrar en el clan!",
            "El clan necesita nuevo miembro!",
            "Duerma",
            "Peligroso! Corren!",
            "Socorro!"
        };
        // A single sentence covering both the server switch and the instruction to log in with
        // another account.
        GameText.switchedToGlobal = "Has cambiado a servidor global. Utiliza otra cuenta para iniciar sesión.";

        GameText.mounts = "Monturas";
        // dismountToFight and dismountWarning sit beside the shorter dismount label but are
        // independent fields, so rewording one leaves the others unchanged.
        GameText.dismountToFight = "Baja del caballo para luchar!";
        GameText.hurry = "Apurar";
        GameText.dismount = "Bajar del caballo";
        GameText.dismountWarning = "Tu caballo desaparecerá cuando te bajes de él. ¿Deseas bajar de tu caballo?";
        GameText.battleInfo = "Información de la batalla :";
        GameText.joinBattle = "Unirse a la batalla: ";
        // yes and no are plain fields, separate from the array tables, and are read by name
        // wherever a yes/no choice is shown.
        GameText.yes= "Sí";
        GameText.no= "No";

        GameText.newGame = "Nuevo Juego";
        GameText.resume = "Reanudar";
        GameText.createAccount = "Crear una cuenta";
        // The tab characters before "=" here and on many later lines are only whitespace. Lining
        // up the values has no effect on what gets assigned.
        GameText.switchAccount	= "Cambiar una cuenta";

        GameText.lowResolution	= "Baja resolución";
        GameText.highResolution	= "Alto resolución";
        // The question ends with "? " including a trailing space, which is kept in the displayed
        // text.
        GameText.restartForResolution	= "El juego debe ser reiniciado para cambiar la resolución, proceder? ";
        GameText.delete = "Eliminar";


        GameText.username = "Nombre de usuario";
        GameText.password = "Contraseña";


        GameText.menu = "Menú";
        GameText.choose = "Elegir";
        GameText.close = "Cerrar";
        GameText.next = "Siguiente";

        GameText.createButton= "Crear";

        // levelLabel ends with ": " but levelShort has no trailing separator. Joining 5 gives
        // "Nivel: 5" for the first and "Nv5" for the second, unless a space is added when they are
        // joined.
        GameText.levelLabel= "Nivel: ";
        GameText.levelShort = "Nv";


        GameText.characterName = "Nombre de Personaje";

        // The six-character minimum exists only in this message. No name length is checked in this
        // constructor, so a different minimum needs this text edited to match.
        GameText.nameTooShort = "El nombre no puede tener menos de 6 caracteres.";
        GameText.back = "Atrás";
        GameText.key = "Tecla";

        GameText.chat = "Chat";




        GameText.createNew	= "Crear nuevo";

        GameText.buy = "Comprar";


        GameText.attributePoints = "Puntos de atributo: ";

        // Ends with two spaces, while attributePoints ends with one. A number joined after each
        // keeps that exact gap.
        GameText.skillPoints	= "Puntos de habilidad:  ";


        GameText.mainQuest = "Misión principal:";


        GameText.sideQuest = "Misión secundaria:";

        GameText.map = "Mapa";
        GameText.accept	= "Acepto";

        // completeLabel holds the same word as complete above, but the two are separate fields, so
        // changing one does not change the other.
        GameText.completeLabel = "Completo";

        GameText.cancel= "Cancelar";

        GameText.mission	= "Misión";

        GameText.chatTab	= "Chat";
        GameText.noMessages = "No tienes mensajes";
        GameText.closeTab = "Cerrar Pestaña";
        GameText.read = "Leer";

        GameText.view	= "Ver";


        GameText.change = "Cambiar";

        GameText.equipment	= "Equipo";

        GameText.addPoint	= "Añadir punto";

        GameText.add	= "Añadir";
        GameText.loading	= "Cargando..";

        GameText.cancelMission = "Quieres cancelar la misión? ";

        GameText.wantBuy = "Quieres comprar? ";

        GameText.pleaseWait	= "Por favor espere.";

        GameText.leftRing	= "Anillo izquierdo";

        GameText.rightRing = "Anillo derecho";

        // Starts with a space, so joining it after an item name keeps a gap, as in "Poción ¿Deseas
        // soltar este objeto?".
        GameText.dropItemConfirm = " ¿Deseas soltar este objeto?";

        // Also starts with a space, and it ends with a colon and no trailing space, so any gap
        // before an entered amount has to be added when the strings are joined.
        GameText.enterBuyAmount = " Ingresa la cantidad a comprar:";

        GameText.noItem = "El inventario no tiene el artículo apropiado.";

        GameText.add1Point = "Quieres añadir 1 punto? ";

        // Ends with "a " so a stat name can follow directly. lessOrEqual is a separate fragment
        // with a trailing space, so it can be joined after it.
        GameText.enterPointsTo = "Ingresa número de puntos a ";

        GameText.lessOrEqual = "(menor o igual) ";

        GameText.add1SkillPoint = "Quieres añadir 1 punto de habilidad?";

        GameText.setQuickSlot	= "Establecer Acc. Rápido";

        GameText.targetTooFar	= "Este objetivo está muy lejos.";
        GameText.group = "Grupo";
        GameText.noGroupNearby = "No hay ningún grupo cerca";

        GameText.leaving = "Abandonando";
        GameText.groupDisbanded = "Grupo disuelto";
        GameText.addFriends = "Agrerar a amigos";

        GameText.join = "Unirse";

        GameText.trade = "Negociar";

        GameText.block = "Bloquear";
        GameText.price = "Precio";

        GameText.removeFriendConfirm = "¿Quieres eliminar a esta persona de tu lista de amigos?";

        GameText.conversationStarted = "Conversación iniciada con ";

        GameText.friendList = "Lista de amigos";

        GameText.makeMoreFriends = "¡Haz más amigos!";

        GameText.joinGroupConfirm = "¿Quieres unirte a este grupo?";

        GameText.createGroupConfirm = "¿Deseas crear un grupo?";

        // Kept in lowercase, so it can sit in the middle of a sentence without a capital letter.
        GameText.item = "artículo";
        GameText.useItemConfirm = "¿Quieres usar este artículo?";
        GameText.use	= "Usar";

        GameText.notLearnedSkill	= "Todavia no ha aprendido esta habilidad.";

        GameText.request = "Solicitar";
        // These cost and time labels all end with ": " so the value joined after them, such as 20,
        // reads "Costo de PM: 20".
        GameText.mpCost = "Costo de PM: ";
        GameText.remainingTime = "Tiempo restante: ";
        GameText.buffTime = "Tiempo de Buff: ";

        GameText.effect = "Efecto: ";

        GameText.effectTime = "Tiempo de efecto: ";
        GameText.hpIncrease = "Aumento de PS: ";
        GameText.mpIncrease = "Aumento de PM: ";

        GameText.areaOfEffect	= "Área de efecto: ";

        GameText.self = "Yo mismo";

        GameText.all = "Todos";
        GameText.inGroup = "En Grupo";
        GameText.enemy = "Enemigo";
        GameText.buff = "Buff";
        GameText.attack = "Atacar";
        GameText.passive = "Pasivo";
        GameText.skill = "Habilidad ";
        GameText.returnLabel =	"Volver";
        // The spaces between "=" and the literal are whitespace only and do not enter the string.
        GameText.reviveInstantly =  "¿Quieres resucitar al instante?";
        GameText.sellLabel = "Vender";

        // Differs from wantSell above: this one has no colon and a single trailing space, so the
        // two are not interchangeable when an item name is joined after them.
        GameText.wantSellPrefix	= "Quieres vender ";

        GameText.requiredLevel = "Nivel requerido: ";

        // Starts with a space so that a sender name joined in front stays separated. For example,
        // "X" + this gives "X envió la solicitud de amistad. Quieres responder?".
        GameText.friendRequestReply = " envió la solicitud de amistad. Quieres responder?";
        GameText.confirm = "Confirmar";
        GameText.deleteRequest = "Eliminar solicitud";
        GameText.info	= "Info";
        GameText.chatLabel = "Chat";

        GameText.inviteToGroup	= "Invitar al Grupo";

        GameText.dropObject = "Soltar objecto";
        GameText.gold	= "Oro";
        GameText.gems	= "Gemas";

        GameText.quitGameConfirm	= "Quieres salir del juego?";

        GameText.quit	= "Salir";
        GameText.connectingServer	= "Conectando al servidor. Por favor espere.";

        GameText.support = "Soporte";

        GameText.resetPasswordConfirm	= "¿Quieres restablecer tu contraseña?";
        GameText.informationSent	= "Datos enviados. Por favor, espere...";

        GameText.forgotPassword = "Olvidé mi contraseña.";
        GameText.serverTimeout		= "Desconexión por tiempo. Vuelve a intentarlo.";

        GameText.registerPrompt	= "Ingresa tu correo electrónico y contraseña para registrarte.";

        GameText.levelNotEnough = "Tu nivel no es suficiente";
        GameText.youReceive	= "Recibes:";
        GameText.extraPoint	= "Punto extra ";

        GameText.revive = "Resucitar";

        GameText.createNewGroup = "Crear nuevo grupo";
        GameText.empty	= "";
        GameText.inviteFriendConfirm	= "¿Quieres invitar a tu amigo a tu grupo?";

        GameText.kickedFromGroup = "Te han expulsado del grupo.";
        GameText.groupDisbandedMsg = "Tu grupo se ha disuelto.";
        GameText.leftGroup = "Saliste del grupo";

        GameText.groupCreated = "Tu grupo se ha creado exitosamente.";
        GameText.disconnected = "Has sido desconectado del servidor.";

        // Starts with a space for the same reason as friendRequestReply, so a player name can come
        // directly in front of it.
        GameText.negotiateRequest	= " quiere negociar contigo. ¿Aceptas?";

        GameText.negotiateCancelled = "La negociación ha sido cancelada.";
        GameText.transfer	= "Transferir";
        // The ten million limit appears only in the prompt text. This constructor checks no
        // amount, so a different limit needs this message edited too.
        GameText.enterTransferAmount = "Ingresa el dinero a transferir ( menor o igual a 10 millones):";
        GameText.confirmLabel = "Confirmar";
        GameText.transactionDone	= "Transacción completada.";

        GameText.notEnoughMoney = "No hay suficiente dinero para completar la acción.";
        GameText.checkedNegotiate	= "Comprobaste y quieres negociar?";

        GameText.changeFlag	= "Cambiar la bandera";
        GameText.pk = "PK";
        // onLabel ends with a space and offLabel does not, so text joined after them gets
        // different spacing.
        GameText.onLabel = "Encendido ";

        GameText.offLabel= "Apagado";

        GameText.avoidAttack = "Evitar el ataque";
        GameText.priceLabel = "Precio: ";
        GameText.messages = "Mensajes";

        // Ends right after "es" with no trailing space or colon. Any gap before a joined number
        // has to be added by the code that joins it, otherwise 5 gives "es5".
        GameText.maxPointsAdd	= "La cantidad máxima de puntos a añadir es";
        GameText.changeArea = "Cambiar de Área";

        GameText.areaLabel2 = "Área";
        GameText.closeChat = "Cerrar el chat";
        GameText.message = "Mensaje";

        GameText.friends = "Amigos";
        GameText.exit = "Salir";

        GameText.autoPotion	= "PS/PM Automática";
        GameText.automatic = "Automático";
        GameText.autoAttack	= "Ataque automático ";
        GameText.goToWolfVillage	= "Ve a la Aldea Lobo como tu madre te lo pidió.";
        GameText.retry		= "Reintentar";
        GameText.hasEffectOn	= "Tiene efecto en";
        GameText.endLevel	= "Nivel de Terminación";

        GameText.cannotChangeArtifact	= "No se puede cambiar este artilugio";

        GameText.pleaseWaitDots = "Por favor, espera… ";

        GameText.tradeDone	= "Negocio realizado";
        GameText.moveTo = "Moverse a";
        GameText.keyboard = "teclado";
        GameText.tap	= "tecar";
        GameText.ring	= "anillo";
        GameText.menuUpper	= "MENU";
        GameText.function	= "Función";
        GameText.areaLabel = "Área";
        // These stat labels all end with ": " so a joined value such as 12 reads "Defensa: 12".
        GameText.critical	= "Crítico: ";
        GameText.allDamage = "Todos los daños: : ";
        GameText.physicalDamage = "Daños físicos: ";
        GameText.fireDamage	= "Daños al Fuego: ";
        GameText.poisonDamage = "Daños Venenos: ";
        GameText.electricDamage = "Daños Eléctricos: ";
        GameText.dodge = "Esquivar: ";
        GameText.defense = "Defensa: ";
        GameText.newPlayerIntro= "Hola! Pareces nuevo. Te gustaría ver nuestras instrucciones para nuevos jugadores?";
        GameText.disableTutorial = "Desactivar instrucción";
        GameText.reconnecting = "Reconectando. Por favor, espere.";
        GameText.home = "Inicio";
        GameText.nextPage = "Página siguiente";
        GameText.noOneInList	= "Ninguna persona en la lista";
        GameText.notEnoughStrength = "¡No tienes suficiente fortaleza!";
        GameText.inventory = "Inventorio ";
        GameText.equipmentTab= 	"Equipo";
        GameText.characterTab = "Personaje";
        GameText.skillTree = "Árbol de habilidades";
        GameText.quests = "Misiones";
        GameText.settings = "Configuración";
        GameText.functions = "Funciónes";

        // Joined from string literals with +, giving one string. Each \n starts a new line, and
        // the two lines that hold only "\n" produce empty lines between the key and shop help and
        // the closing credit lines.
        GameText.controlsHelp = "-Teclas de control \n"+
                "  + Use Arrow Keys or Num 2,4,6,8 to move.\n" +
                "  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n"+
                "+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n"+
                "-NPC\n"+
                "  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n"+
                "  +Buy armor in Doubar & Alisama's Shop.\n"+
                "  +Buy weapons in Hammer & Black Eye.\n"+
                "  +Teleport Stone: travel between maps in game.\n"+
                "  +Store your items at Aman & Amin.\n"+
                "  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n"+
                "  +Wizard: upgrade your equipment and provides materials.\n"+
                "  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n"+
                "  +Commander: accept  your side quests.\n"+
                "  +God of Wings: creates and upgrades your wings.\n"+
                "\n"+
                "\n"+
                "           Knight Online\n"+
                "  Development: Example Games (VN)\n"+
                "  Sound by www.freesound.org\n"+
                "  Music by audionautix.com\n"+
                "  Thanks for playing game!";

        // criticalStat and penetration have no colon, while penetrationLabel and the labels after
        // it end with ": ", so they suit different layouts.
        GameText.criticalStat = "Crítico";
        GameText.penetration = "Penetración";
        GameText.hpLabel = "PS: ";
        GameText.defenseLabel = "Defensa: ";
        GameText.penetrationLabel = "Penetración: ";
        GameText.mpStat = "MN: ";
        GameText.iceDamage = "Los daños por hielo: ";
        GameText.againstDamage = "Contra los daños: ";
        GameText.kill = "Matar ";
        GameText.pickUp	= "Recoger";
        GameText.autoPickUp	= "Recogido automático";
        GameText.inventoryFull	= "Inventario lleno.";
        GameText.clickCorrectNumbers	= "Haga clic en los números correctos para matar al fantasma!";
        GameText.lowResolutionLabel = "Baja resolución";
        GameText.reload = "Recargar";

        GameText.alreadyUsing = "Ya estás usando éste artículo.";
        GameText.bought = "Comprado";

        GameText.acceptedFriend = " ha aceptado tu solicitud de amistad.";
        GameText.rank	= "Rango";
        // Ends with "Nv " so a level number joined after it reads, for example, "Mejora requerida:
        // Nv 3".
        GameText.upgradeRequired = "Mejora requerida: Nv ";
        GameText.serverNotice = "Notificación del servidor";
        GameText.cannotPlaceQuickSlot = "Este objeto no se puede colocar en este Acc. Rápido.";
        GameText.missionItem = "Objeto de misión";
        GameText.moveToInventory = "Mover al inventario";
        GameText.moveToContainer = "Mover al contenedor";
        GameText.enterUseAmount = "Ingresar la cantidad para usar:";
        GameText.enterStoreAmount = "Ingresar la cantidad para guardar:";
        GameText.sellItems = "Vender objetos";
        GameText.sellAllBlue = "Vender todos los objetos azules";
        GameText.sellAllWhite = "Vender todos los objetos blancos";
        GameText.noBlueInInventory = "No hay ningún objeto azul en el inventario.";
        GameText.noWhiteInInventory = "No hay ningún objeto blanco en el inventario.";
        GameText.whiteItem = "Objeto blanco.";
        GameText.blueItem = "Objeto azul.";
        GameText.cost = "Costo: ";

        GameText.materials = "Materiales:";


        GameText.successChance = "Oportunidad de éxito::";
        // or and orLabel both hold " o " with a space on each side, so either can sit between two
        // names, as in "A o B", with no extra spacing.
        GameText.or	= " o ";
        GameText.enhance = "Mejora";
        // wantEnhanceWith and enhanceWith differ in wording but both end with "con ", so a
        // material name can follow either of them.
        GameText.wantEnhanceWith = "Quieres mejorar el objeto con ";

        GameText.orLabel = " o ";
        GameText.chooseItemEnhance= "Elige el objeto que quieres mejorar. Te ayudaré.";
        GameText.enhanceWith = "Quieres mejorar este objeto con ";
        GameText.chest	= "Cofre";


        GameText.talkTo	= "Habla con ";
        GameText.noEvent	= "No hay evento";

        GameText.event		= "Evento";

        GameText.friendRequest	= "Solicitud de amistad.";

        GameText.inviteGroup	= "Invitar unirte a este grupo.";

        GameText.tradeRequest = "Solicitud de negocio.";
        GameText.pvp		= "PvP";
        GameText.pvpRequest	= "La solicitud de PvP.";
        GameText.autoBuff	= "Buff automático ";
        GameText.notification = "Notificación";
        GameText.acceptClanIcon = "Acepta esto como tu icono de clan?";
        GameText.clanIcon	= "Icono de Clan";
        GameText.uniqueClanIcon = "Icono único de clan";
        GameText.showInfo	= "Mostrar información";
        GameText.inviteClan	= "Invitar a clan";
        // Starts with a space, unlike inviteGroup further up, so it reads correctly after a name
        // joined in front of it.
        GameText.inviteClanJoin	= " Invitar unirte a este clan.";
        GameText.clanInvitation = "Invitación de clan.";
        GameText.clan = "Clan";
        GameText.iconLabel = "Icono: ";
        GameText.memberList = "Lista de miembro";
        GameText.contribute	= "Contribuir ";
        GameText.enterGoldContribute = "Por favor, introduzca la cantidad de Oro que quiere contribuir al clan:";
        GameText.enterGemsContribute = "Por favor, introduzca la cantidad de Gemas que quiere contribuir al clan:";
        GameText.changeSlogan	= "Cambiar Slogan";
        GameText.changeRules	= "Cambiar Reglas";
        GameText.promoteDemote	= "Promover/Degradar";
        GameText.enterInfoChange	= "Ingrese la información que desea cambiar:";
        GameText.slogan = "Slogan";
        GameText.rules = "Reglas";
        GameText.members = "Miembros";
        GameText.rankLabel	= "Rango: ";
        GameText.removeFromClan	= "Remover del clan";
        GameText.leaveClan = "Salir del clan";
        GameText.clanLeader = "Líder del clan";
        GameText.clanTitle = "Clan";
        GameText.clanChat = "Chat de Clan";
        GameText.changeNotification = "Cambiar notificación";
        GameText.notClanMember	= "No eres miembro de clan.";
        GameText.gemsLabel = "Gemas: ";
        GameText.contributeClan = "Contribuir al Clan";

        GameText.goldFund = "Fondo de oro: ";
        GameText.gemsFund = "Fondo de gemas: ";
        GameText.wantPkMode = "¿Quieres activar el modo PK?";
        GameText.update = "Actualizar";
        GameText.miniMap = "Mini Mapa";
        GameText.worldChat = "Chat Mundial";
        // Ends with "- " so a channel value joined after it reads, for example, "Canal Mundial -
        // 2".
        GameText.worldChannel = "Canal Mundial - ";
        GameText.wantWorldChat = "¿Quieres chatear en Canal mundial? ";
        GameText.withContent = "con el siguiente contenido:";
        GameText.enterContent	= "Introducir contenido";
        GameText.groupChat = "Chat de grupo";
        GameText.costLabel = "Costo ";
        GameText.itemConversion = "Conversión del Objeto";
        // Ends with "de ", and the to field below holds " a " with spaces on both sides, so the
        // pieces can be joined around two item names: "...mejora de A a B".
        GameText.wantTransferLevel	= "Deseas transferir el nivel de mejora de ";
        GameText.to	= " a ";
        GameText.result	= "Resultado:";
        GameText.select2Items	= "Selecciona 2 objetos para transferir.";
        GameText.produceClones	= "Producir clones";
        GameText.noMission	= "No hay misión";
        GameText.enhanceTime = "Tiempo de mejora: ";
        GameText.createWings	= "Crear Alas";
        GameText.wantCreate = "Quieres crear?";
        GameText.enhanceBtn	= "Mejorar";

        GameText.useLater = "Puedes utilizarlo luego ";

        GameText.reflect		= "Reflejar";
        GameText.wantLeaveClan	= "Quieres salir del Clan?";
        GameText.loadingData	= "Cargando datos. Por favor, espere…!";
        GameText.finished	= "Terminado.";
        GameText.wantRenew	= "¿Quieres renovar?";
        GameText.chooseServer	= "Elegir el servidor";
        GameText.sound		= "Sonido";
        GameText.serverLabel = "Servidor ";
        GameText.ageLabel	= "Edad: ";
        GameText.feed			= "Alimentar";
        GameText.worldMapLocked = "La función de Mapa Mundial está bloqueada.";
        GameText.deleteMessage	= "Borrar mensaje";
        GameText.cannotUse	= "No se puede usar. ";
        GameText.about		= "Sobre";
        // The literal ends with "Version: " after a line break, so a version value joined to it
        // appears on the second line.
        GameText.aboutText = "Knight Age Online\nVersion: ";
        // Its \n characters split the credits into four lines within one string.
        GameText.aboutCredits = "Sample Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nAyuda: FB Knight and Magic";
        GameText.privacy	= "Privacidad";
        GameText.incubationTime = "Tiempo de incubación: ";
        GameText.incubate	= "Incubar";
        GameText.lottery	= "Lotería";
        GameText.start		= "Comenzar";
        GameText.resumeLabel	= "Reanudar";
        GameText.chooseAgain = "Elegir de nuevo";
        // Says the same thing as placeFiveMaterials but adds "del mismo tipo". The two are
        // separate fields and neither is derived from the other.
        GameText.fiveMaterialsHelp =  "Coloque cinco materiales del mismo tipo, te ayudaré.";
        GameText.combine		= "Combinar";

        // Four numerals, so index 0 gives "I" and index 3 gives "IV". Any index above 3 is out of
        // range for this array.
        GameText.romanNumerals=
                new String[]{"I","II","III","IV"};

        // Holds seven entries. Indices 0 to 5 are rank titles, from "Líder" to "Nuevo Miembro".
        // Index 6 is a sentence fragment with a leading space, so it reads correctly after a name
        // joined in front of it.
        GameText.guildRanks=
                new String[]{"Líder","Sub-Líder","Gran Caballero","Noble Caballero","Caballero del Honor",
                        "Nuevo Miembro"," ha dejado el clan."};

        // Index 0 is the music label and index 1 the sound label. Both end with ": " so a state
        // word can follow.
        GameText.musicSound=
                new String[]{"Música: ","Sonido: "};


        // Four labels here and four names each in classNames and statNames, so each of these
        // arrays covers indices 0 to 3.
        GameText.customizeLabels	=
                new String[]{"Clase","Pelo","Ojos","Cabeza"};

        GameText.classNames=
                new String[]{"Guerrero","Asesino","Hechicera","Artillera"};

        // Two rows of two entries each, giving indices [0][0] to [1][1].
        GameText.hairOptions=
                new String[][]{
                        {	"Paja","Polvo"	},
                        {	"Largo","Corto"	}
                };

        // A jagged array: row 0 has four entries and row 1 has two. Row 0 repeats "Negro" at 0 and
        // 2 and "Azul" at 1 and 3, so each position is a separate choice, and the bounds must come
        // from each row's own length.
        GameText.colorOptions=
                new String[][]{
                        {	"Negro","Azul",	"Negro","Azul"	},
                        {	"Circular","Elfo"	}
                };

        // Lists the four attributes in the same order the tutorial text in tutorialSteps row 7
        // names them: Fuerza, Destreza, Vitalidad, Inteligencia.
        GameText.statNames=
                new String[]{"Fuerza","Destreza","Vitalidad","Inteligencia"};

        // Holds five entries. The final "" is a real element at index 4, so the array length is 5,
        // not 4.
        GameText.storyLines=
                new String[]{
                        "Hace 500 años, dos antiguos reinos colisionaron y arrojaron el mundo al caos.",
                        "La guerra eventualmente terminó, pero los supervivientes continuaron viviendo con miedo al ver que horribles monstruos surgían de las cenizas.",
                        "La Hermandad de Los Caballeros fue creada para proteger a la tierra y a sus habitantes.",
                        "Historias de gran valentía se esparcieron por todo el mundo, y pronto fue el sueño de todo niño convertirse en un heroico caballero.",
                        ""

                };

        // Holds ten entries. Index 0 is the action "Quitar la bandera" and indices 1 to 9 are
        // colors. "Rojo" appears at 1 and 7 and "Azul" at 3 and 8, so a color is identified by its
        // index.
        GameText.flagColors=
                new String[]{
                        "Quitar la bandera","Rojo","Verde","Azul","Púrpura","Amarillo","Naranja","Rojo","Azul","Negro"
                };

        // Index 0 is the MP message and index 1 the HP message. Index 0 ends with a space after
        // "de" and index 1 does not, so any gap before a threshold joined to index 1 has to come
        // from the code that joins it.
        GameText.potionMessages=
                new String[]{"Usar poción de PM cuando el PM esté por debajo de ","Usar poción de PS cuando el PS esté por debajo de"};

        // Two entries: index 0 is the small-to-large option and index 1 the large-to-small option.
        GameText.priorityOptions=
                new String[]{"Prioridad: <pequeño a grande>","Prioridad: <grande a pequeño>"};

        // Three category labels, each ending with a space.
        GameText.lootCategories=
                new String[]{"Objectos ","PM / PS ","Oro "};

        // Three rows, the same count as lootCategories, with lengths 5, 4 and 2. The last entry in
        // each row is a "No recoger" choice, at [0][4], [1][3] and [2][1].
        GameText.pickupOptions=
                new String[][]{
                        {	"Recoger todo","Recoger los azules","Recoger los amarillos","Recoger los Púrpuras","No recoger."},
                        {	"Recoger todo","Solo recoger PS","Solo recoger PM","No recoger."	},
                        {	"Recoger","No recoger"	}
                };

        // A single entry, so index 0 is the only valid index.
        GameText.frameNames=
                new String[]{"Recuadro 5"};

        // Index 0 is the in-progress status and index 1 the finished status.
        GameText.progressStatus=
                new String[]{"En proceso","Terminado"};

        // Ten rows of differing lengths: row 0 has 5 entries, row 2 has 13 and row 6 has 3. The
        // empty strings are real entries that hold their positions. Blank lines and the trailing
        // comma after the last row add no elements.
        GameText.tutorialSteps=
                new String[][]{


                        {
                                "Bienvenido a Knight and Magic.",

                                "Para moverte utiliza las teclas de pantalla aquí",
                                "O presiona cualquier lugar en la pantalla para moverte hasta allí",

                                "",
                                "Ahora dirígete al punto amarillo intermitente."
                        },
                        {
                                "Para luchar contra un monstruo presiona sobre él.",
                                "La pequeña flecha azul indica dónde estás apuntando.",
                                "",

                                "Derrota monstruos para ganar experiencia y objetos.",
                                "Más monstruos ahora.",
                                "",
                                "Objetos recogidos se guardan en el inventario",
                                "Vamos a ver INVENTARIO...",
                                "Haz clic aquí.",

                                "Luego presiona sobre el icono de MOCHILA."
                        },

                        {
                                "Puede poner todo en tu inventario.",
                                "Actualmente tienes varias pociones de PS, PM y algunos objetos.",
                                "Para usar PS sólo haz clic sobre la poción roja de curación.",
                                "Luego presiona USAR.",
                                "Usa una ahora.",
                                "Pero hay un método aún más rápido.",
                                "Presiona otra vez sobre la poción de curación.",
                                "Presiona aquí.",

                                "y Establecer Acc. Rápido.",
                                "Vamos a ver INVENTARIO, clic aquí",
                                "Para volver, clic aquí.",
                                "Hazlo de la misma manera para usar PM.",
                                "Usar Acc. Rápido es muy conveniente."
                        },
                        {
                                "Hay más objetos en tu inventario.",
                                "Además de hacerte lucir mejor, te harán más fuerte.",
                                "Equiparlos incrementará tu salud.",
                                "Intenta equiparlos ahora.",
                                "Presciona Selecionar y elige Usar",
                                "Es muy fácil. No?",
                                "Lo que sea que equipes aparecerá en tu inventario.",
                                "Elige Inventario para ver tus objetos",
                                "Mueve tu cursor aquí."
                        },
                        {
                                "La información del personaje le ayuda a saber qué ropa está llevando.",
                                "El lado izquierdo muestra tu personaje, tu salud y los puntos PK.",
                                "El lado derecho muestra poder de ataque y de defensa.",
                                "Esto es lo que llevas ahora.",
                                "Cuando quieras equiparte un objeto de tu inventario. ",
                                "Elige el recuadro y cambia el objeto. ",
                                "También es una gran manera de comparar el poder de diferentes objetos.",
                                "Prueba esta función al encontar un nuevo objeto.",
                                "Ahora, continuamos la aventura.",

                                "Clic derecho para salir."
                        },
                        {
                                "",
                                "Hay un mapa miniatura en la parte superior derecha.",
                                "Esto muestra su estado actual",
                                "Para ver la información del objetivo, toca cualquier objetivo y mira aquí.",
                                "Para cambiar de objetivos sólo presiona aquí.",
                                "Para cambiar barras de acción, toca aquí.",
                                "Para conversar con los jugadores cercanos presiona aquí."

                        },
                        {
                                "Una última cosa, al subir de nivel ganas puntos de Habilidad y de Atributos. Abre el Menú",
                                "Para añadir Atributos, presiona Personaje",
                                "Para añadir Habilidades, presiona Arbol de Habilidades"
                        },
                        {
                                "Para añadir Atributos, presiona Personaje.",
                                "Verás 4 atributos: Fuerza, Destreza, Vitalidad e Inteligencia.",
                                "Cada vez que subas de nivel ganarás 1 punto extra.",
                                "También ganarás 5 puntos para que los distribuyas como tú quieras.",
                                "Mira la información de tu personaje.",
                                "Intenta agregar puntos a la sección de salud para ver el cambio.",
                                "Muévete aquí y presiona Elegir.",
                                "Muy bien. Ahora ve como aumenta tu índice.",

                                "Cuando subes de nivel, tus habilidades también aumentarán.",
                                "Mueve el cursor aquí para ver."
                        },
                        {
                                "Para añadir Puntos de Habilidad presiona aquí",
                                "ABRIR MISIONES, clic aquí",
                                "Aquí aprenderás más sobre misiones activas.",
                                "Y así termina nuestro tutorial. Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!",

                                "Cada vez que subas de nivel ganarás 1 punto de habilidades extra.",
                                "Agrega puntos a la habilidad que creas que es mejor para tu personaje.",
                                "Puede restablecer todos los puntos de habilidad usando la Poción Especial de la tienda.",
                                "Para añadir Habilidades, presiona Arbol de Habilidades.",
                                "Usar Acc. Rápido es muy conveniente.",
                                "Usa Acc. Rápido y volve compruebar tu Fuerza.",
                                ""
                        },
                        {	"ABRIR MISIONES, clic MENU.",
                                "Mueve el cursor aquí para ver.",
                                "Este menu es tu registro de misiones ",
                                "El lado izquierdo muestra misiones activas.",
                                "El lado derecho muestra misiones completas. ",
                                "Aquí aprenderás más sobre misiones activas.",
                                "Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!",
                                ""
                        },


                };

        // Also ten rows, mostly "" entries. Most rows match the length of the tutorialSteps row
        // with the same index, for example 13 in row 2, but row 5 has 9 entries here and 7 there.
        // Code that walks both tables with one counter needs each row's own length as its bound.
        GameText.tutorialHints=
                new String[][]{
                        {
                                "",
                                "",

                                "Para moverte utiliza las teclas de pantalla aquí",
                                "O presiona cualquier lugar en la pantalla para moverte hasta allí",
                                ""
                        },
                        {
                                "Para luchar contra un monstruo presiona sobre él.",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "Eligir Menu - Inventario - Personaje..",
                                "presiona aquí. "
                        },

                        {
                                "",
                                "",
                                "Para usar PS sólo haz clic sobre la poción roja de curación.",
                                "Luego presiona USAR.",
                                "Usa una ahora.",
                                "",
                                "",
                                "Presiona otra vez sobre la poción de curación.",
                                "",
                                "Presiona aquí. ",
                                " y Establecer Acc. Rápido, luego recuadro 5. ",
                                "",
                                ""
                        },
                        {
                                "",
                                "",
                                "",
                                "",
                                "Haz clic aquí y usar. ",
                                "",
                                "",
                                "",
                                "Vamos a ver INVENTARIO, clic aquí"
                        },
                        {     	"",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "Para volver, clic aquí."
                        },
                        {
                                "",
                                " Hay un mapa miniatura en la parte superior derecha.",
                                " El punto amarillo intermitente te indica a dónde debes ir.",
                                "",
                                " Para ver la información del objetivo, toca cualquier objetivo y mira aquí.",
                                " Para cambiar de objetivos sólo presiona aquí.",
                                " Para cambiar barras de acción, toca aquí.",
                                " Para conversar con los jugadores cercanos presiona aquí.",
                                ""
                        },
                        {
                                "",
                                "",
                                "presiona aquí."
                        },
                        {
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "Para añadir Atributos, presiona Personaje",
                                "",
                                "",
                                "Para añadir Habilidades, presiona Arbol de Habilidades"
                        },
                        {
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "Elijir un Habilidade y añadir puntos",
                                "",
                                "",
                                ""
                        },
                        {
                                "",
                                "ABRIR MISIONES, clic aquí",
                                "",
                                "",
                                "",
                                "Aquí aprenderás más sobre misiones activas.",
                                "",
                                ""
                        },


                };
        // The closing assignments set the pause title, the timeout and notice texts, and the
        // dialog button labels.
        GameText.pauseMenuTitle = "Pausa";
        // timeoutButtonLabel and dismissLabel hold the same word, "Aceptar", as separate fields,
        // so rewording one leaves the other as it is.
        GameText.timeoutButtonLabel = "Aceptar";
        GameText.accountNoticeTitle = "Aviso";
        GameText.waitTimeoutMessage = "El servidor no responde. Por favor, inténtalo de nuevo.";
        GameText.dismissLabel = "Aceptar";




    }



}
